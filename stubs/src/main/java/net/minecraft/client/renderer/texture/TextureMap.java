// Stand-in for the game's block texture map (Minecraft 1.7.10): hands out one icon per texture
// name and draws no image, but reports a texture whose PNG is not on the classpath, as the game's
// log does. Not shipped in the mod's jar.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister
{
    /** The icons handed out, by texture name, in the order they were asked for. */
    public final Map<String, IIcon> icons = new LinkedHashMap<String, IIcon>();

    public IIcon func_94245_a(final String name)
    {
        IIcon icon = this.icons.get(name);

        if (icon == null)
        {
            icon = new IIcon()
            {
                public String func_94215_i()
                {
                    return name;
                }
            };
            this.icons.put(name, icon);
            int colon = name.indexOf(':');

            // Names with no domain or the minecraft domain are never checked here, though the game
            // looks them up too.
            if (colon >= 0 && !name.startsWith("minecraft:"))
            {
                String file = name.substring(0, colon) + ":textures/blocks/" + name.substring(colon + 1) + ".png";

                if (TextureMap.class.getResource("/assets/" + file.replace(':', '/')) == null)
                {
                    System.err.println("Using missing texture, unable to load " + file);
                }
            }
        }
        return icon;
    }
}
