// Stand-in for the game's BlockLog (Minecraft 1.7.10): a log lies along the axis of the face it
// is placed against, kept in metadata bits 4 and 8. Not shipped in the mod's jar.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public abstract class BlockLog extends Block
{
    /** Side icons, by metadata & 3. */
    protected IIcon[] field_150167_a;
    /** End icons, by metadata & 3. */
    protected IIcon[] field_150166_b;

    /**
     * Drops keep damage 0 here; the game's log drops metadata & 3.
     */
    public BlockLog()
    {
        super(Material.field_151575_d);
        this.field_149762_H = field_149766_f;
    }

    /** Up-down logs keep 0, logs along z get 8 and logs along x get 4. */
    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        int axis = side < 2 ? 0 : (side < 4 ? 8 : 4);
        return meta & 3 | axis;
    }

    public IIcon func_149691_a(int side, int meta)
    {
        int axis = meta & 12;
        boolean end = axis == 0 ? side < 2 : (axis == 8 ? side == 2 || side == 3 : side == 4 || side == 5);
        return end ? this.field_150166_b[meta & 3] : this.field_150167_a[meta & 3];
    }
}
