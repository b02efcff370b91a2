// Stand-in for the game's IIcon (Minecraft 1.7.10): an icon is only its name here. Not shipped in
// the mod's jar.
package net.minecraft.util;

public interface IIcon
{
    String func_94215_i();
}
