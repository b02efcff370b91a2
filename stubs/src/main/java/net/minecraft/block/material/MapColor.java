// Stand-in for the game's MapColor (Minecraft 1.7.10): the colours the mod names, as plain
// markers. Not shipped in the mod's jar.
package net.minecraft.block.material;

public class MapColor
{
    public static final MapColor field_151658_d = new MapColor();
    public static final MapColor field_151664_l = new MapColor();
}
