package mod.mineworld.blocks.mod_colors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import mod.mineworld.mod_colors;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Base for the colored stone-type slabs. Metadata bits 0..2 hold the variant, and bit 8 puts a
 * single slab in the upper half.
 */
public abstract class BlockColoredSlab1 extends Block
{
	protected final boolean isDoubleSlab;
	private static int type;

    public BlockColoredSlab1(boolean doubleSlab, Material material,  int type)
    {
        super(material);
        this.isDoubleSlab = doubleSlab;
        this.type = type;

        // A double slab keeps full-cube bounds, while a single slab starts with lower-half bounds.
        if (doubleSlab) {
            this.field_149787_q = true;
        }
        else {
            this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
        this.func_149713_g(0);
    }

    /**
     * Updates the blocks bounds based on its current state. Args: world, x, y, z
     */
    public void func_149719_a(IBlockAccess world, int x, int y, int z)
    {
        // Bounds are fields on the shared block object, so they are reset for each position from
        // that position's bit 8.
        if (this.isDoubleSlab) {
            this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else {
            boolean upper = (world.func_72805_g(x, y, z) & 8) != 0;

            if (upper) {
                this.func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
            }
            else {
                this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
            }
        }
    }

    /**
     * Sets the block's bounds for rendering it as an item
     */
    public void func_149683_g()
    {
        if (this.isDoubleSlab) {
            this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else {
            this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
    }

    /**
     * Adds all intersecting collision boxes to a list. (Be sure to only add boxes to the list if they intersect the
     * mask.) Parameters: World, X, Y, Z, mask, list, colliding entity
     */
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB box, List list, Entity entity)
    {
        // Bounds are refreshed for this position first, because the stored ones may belong to the
        // last slab examined elsewhere.
        this.func_149719_a(world, x, y, z);
        super.func_149743_a(world, x, y, z, box, list, entity);
    }

    /**
     * Is this block a opaque cube? Used a lot for collision, return true if it's a normal cube
     */
    public boolean func_149662_c()
    {
        return this.isDoubleSlab;
    }

    /**
     * Called when the block is placed; a single slab placed against the upper half of a side gets the top flag (8).
     */
    public int func_149660_a(World world, int x, int y, int z, int side, float hitx, float hity, float hitz, int meta)
    {
        // On a single slab, side 0 always gives the upper half and side 1 always the lower. On
        // other sides, a hity of exactly 0.5 still counts as lower. A double slab keeps the
        // metadata as given.
        return this.isDoubleSlab ? meta : (side != 0 && (side == 1 || hity <= 0.5D) ? meta : meta | 8);
    }

    /**
     * Number of items dropped: two for a double slab, one otherwise.
     */
    public int func_149745_a(Random random)
    {
        return this.isDoubleSlab ? 2 : 1;
    }

    /**
     * Damage value given to the dropped item; strips the top flag.
     */
    public int func_149692_a(int meta)
    {
        return meta & 7;
    }

    public boolean func_149686_d()
    {
        return this.isDoubleSlab;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
    {
        if (this.isDoubleSlab) {
            return super.func_149646_a(world, x, y, z, side);
        }
        else if (side != 1 && side != 0 && !super.func_149646_a(world, x, y, z, side)) {
            return false;
        }
        else {
            // Look back at the slab this face belongs to and check whether it is an upper or lower half
            int slabX = x + Facing.field_71586_b[Facing.field_71588_a[side]];
            int slabY = y + Facing.field_71587_c[Facing.field_71588_a[side]];
            int slabZ = z + Facing.field_71585_d[Facing.field_71588_a[side]];
            boolean upper = (world.func_72805_g(slabX, slabY, slabZ) & 8) != 0;
            // If that slab is in the upper half, its bottom face is always drawn. Its top face is
            // drawn when super allows it, or else unless the block at x, y, z is the matching
            // single slab also in the upper half. A lower-half slab mirrors this, with sides 0 and
            // 1 swapped and bit 8 clear instead of set.
            return upper ? (side == 0 ? true : (side == 1 && super.func_149646_a(world, x, y, z, side) ? true : !isBlockSingleSlab(world.func_147439_a(x, y, z)) || (world.func_72805_g(x, y, z) & 8) == 0)) : (side == 1 ? true : (side == 0 && super.func_149646_a(world, x, y, z, side) ? true : !isBlockSingleSlab(world.func_147439_a(x, y, z)) || (world.func_72805_g(x, y, z) & 8) != 0));
        }
    }
    
    @SideOnly(Side.CLIENT)
    private boolean isBlockSingleSlab(Block block)
    {
    	// Matches only the single slab of this block's own material. Any slab not listed compares
    	// against the stone brick single slab.
    	if (this == mod_colors.colored_single_stone_slab_1 || this == mod_colors.colored_double_stone_slab_1) return block == mod_colors.colored_single_stone_slab_1;
    	else if (this == mod_colors.colored_single_sand_stone_slab_1 || this == mod_colors.colored_double_sand_stone_slab_1) return block == mod_colors.colored_single_sand_stone_slab_1;
    	else if (this == mod_colors.colored_single_cobblestone_slab_1 || this == mod_colors.colored_double_cobblestone_slab_1) return block == mod_colors.colored_single_cobblestone_slab_1;
    	else if (this == mod_colors.colored_single_brick_slab_1 || this == mod_colors.colored_double_brick_slab_1) return block == mod_colors.colored_single_brick_slab_1;
    	else return block == mod_colors.colored_single_stone_brick_slab_1;
    }

    public abstract String getFullSlabName(int i);

    public int func_149643_k(World world, int x, int y, int z)
    {
        // Clears bit 8 so that upper and lower halves give the same metadata.
        return super.func_149643_k(world, x, y, z) & 7;
    }

    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
		// The single and double slab of one material both map to the single slab's item. Unlisted
		// blocks map to the stone brick slab.
		if (this == mod_colors.colored_single_stone_slab_1  || this == mod_colors.colored_double_stone_slab_1)
			return Item.func_150898_a(mod_colors.colored_single_stone_slab_1);
		else if (this == mod_colors.colored_single_sand_stone_slab_1  || this == mod_colors.colored_double_sand_stone_slab_1)
            return Item.func_150898_a(mod_colors.colored_single_sand_stone_slab_1);
		else if (this == mod_colors.colored_single_cobblestone_slab_1 || this == mod_colors.colored_double_cobblestone_slab_1)
				return Item.func_150898_a(mod_colors.colored_single_cobblestone_slab_1);
		else if (this == mod_colors.colored_single_brick_slab_1 || this == mod_colors.colored_double_brick_slab_1)
			return Item.func_150898_a(mod_colors.colored_single_brick_slab_1);
		else
			return Item.func_150898_a(mod_colors.colored_single_stone_brick_slab_1);
    }
   
}
