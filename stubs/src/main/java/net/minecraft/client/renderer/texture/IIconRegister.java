// Stand-in for the game's IIconRegister (Minecraft 1.7.10). Not shipped in the mod's jar.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister
{
    IIcon func_94245_a(String name);
}
