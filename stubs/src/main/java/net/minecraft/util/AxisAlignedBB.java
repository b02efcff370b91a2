// Stand-in for the game's AxisAlignedBB (Minecraft 1.7.10). Not shipped in the mod's jar.
package net.minecraft.util;

public class AxisAlignedBB
{
    public double field_72340_a;
    public double field_72338_b;
    public double field_72339_c;
    public double field_72336_d;
    public double field_72337_e;
    public double field_72334_f;

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        AxisAlignedBB box = new AxisAlignedBB();
        box.field_72340_a = minX;
        box.field_72338_b = minY;
        box.field_72339_c = minZ;
        box.field_72336_d = maxX;
        box.field_72337_e = maxY;
        box.field_72334_f = maxZ;
        return box;
    }

    /** True when the two boxes overlap by more than a touching face. */
    public boolean func_72326_a(AxisAlignedBB other)
    {
        return other.field_72336_d > this.field_72340_a && other.field_72340_a < this.field_72336_d
            && other.field_72337_e > this.field_72338_b && other.field_72338_b < this.field_72337_e
            && other.field_72334_f > this.field_72339_c && other.field_72339_c < this.field_72334_f;
    }
}
