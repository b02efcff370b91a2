package mod.mineworld.blocks.mod_vanilla;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A slab of one vanilla material, single or double. Metadata bit 8 puts a single slab in the upper
 * half. Its icon is the game's texture named by its texture name.
 */
public class BlockSlab extends Block
{
	protected final boolean isDoubleSlab;
	private final BlockSlab single_slab;

    /**
     * single_slab is null for a single slab, and the matching single slab for a double one.
     */
    public BlockSlab(Material material, BlockSlab single_slab)
    {
        super(material);
        this.isDoubleSlab = single_slab != null;
        // A single slab refers to itself, so the drop and pick methods can always use single_slab.
        this.single_slab = this.isDoubleSlab ? single_slab : this;

        // A double slab keeps full-cube bounds, while a single slab starts with lower-half bounds.
        if (this.isDoubleSlab) {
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
        if (this.isDoubleSlab) {
            this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else if ((world.func_72805_g(x, y, z) & 8) != 0) {
            this.func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else {
            this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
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

    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB box, List list, Entity entity)
    {
        // One block object serves every position, so this position's metadata has to set the
        // bounds before the inherited call reads them.
        this.func_149719_a(world, x, y, z);
        super.func_149743_a(world, x, y, z, box, list, entity);
    }

    public boolean func_149662_c()
    {
        return this.isDoubleSlab;
    }

    /**
     * Called when the block is placed; a single slab placed on a bottom face or against the upper
     * half of a side gets the top flag (8).
     */
    public int func_149660_a(World world, int x, int y, int z, int side, float hitx, float hity, float hitz, int meta)
    {
        // Worked cases: side 1 keeps meta and side 0 adds 8. A side face hit at hity 0.5 keeps
        // meta, while a hit at 0.51 adds 8. A double slab returns meta unchanged.
        return this.isDoubleSlab ? meta : (side != 0 && (side == 1 || hity <= 0.5D) ? meta : meta | 8);
    }

    /**
     * Number of items dropped: two for a double slab, one otherwise.
     */
    public int func_149745_a(Random random)
    {
        return this.isDoubleSlab ? 2 : 1;
    }

    public Item func_149650_a(int meta, Random random, int fortune)
    {
        // A double slab drops the single slab's item, two of them as counted by func_149745_a.
        return Item.func_150898_a(this.single_slab);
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
            // An upper slab always draws its bottom face, and a lower slab always draws its top
            // face. The other face is drawn whenever the inherited check allows it. Any remaining
            // face is hidden only when the neighbour is this same single slab in the same half, so
            // two upper slabs side by side hide the face they share.
            return upper ? (side == 0 ? true : (side == 1 && super.func_149646_a(world, x, y, z, side) ? true : world.func_147439_a(x, y, z) != this.single_slab || (world.func_72805_g(x, y, z) & 8) == 0)) : (side == 1 ? true : (side == 0 && super.func_149646_a(world, x, y, z, side) ? true : world.func_147439_a(x, y, z) != this.single_slab || (world.func_72805_g(x, y, z) & 8) != 0));
        }
    }

    /**
     * Each block is one material, so every metadata gets the block's own name.
     */
    public String getFullSlabName(int meta)
    {
        return super.func_149739_a();
    }

    public int func_149643_k(World world, int x, int y, int z)
    {
        // Worked: 9 becomes 1, so an upper slab gives the same value as a lower one.
        return super.func_149643_k(world, x, y, z) & 7;
    }

    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
        return Item.func_150898_a(this.single_slab);
    }
}
