// Stand-in for FML's SideOnly (Forge for Minecraft 1.7.10): a marker only; nothing is stripped
// here. Not shipped in the mod's jar.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly
{
    Side value();
}
