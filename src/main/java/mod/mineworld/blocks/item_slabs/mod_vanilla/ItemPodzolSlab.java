/*
 * Item form of the podzol slab that names, draws and places its blocks, and turns a single slab
 * into the double slab. func_77648_a first tries to merge into the clicked block, then into the
 * block beyond the clicked face through mergeWithNeighbourSlab, and only then falls back to
 * ItemBlock placement. func_150936_a runs the same two tests without changing the world. Both slab
 * blocks are read from mod_vanilla once per instance, when it is created.
 */
package mod.mineworld.blocks.item_slabs.mod_vanilla;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mod.mineworld.blocks.mod_vanilla.BlockSlab;
import mod.mineworld.mod_vanilla;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemPodzolSlab extends ItemBlock
{
    private final boolean isDoubleSlab;
    private final BlockSlab single_slab = mod_vanilla.podzol_single_slab;
    /**
     * Written in place of a merged single slab, and supplies the collision box and sound used for
     * the merge.
     */
    private final BlockSlab double_slab = mod_vanilla.podzol_double_slab;

    public ItemPodzolSlab(Block block) {
        super(block);
        isDoubleSlab = false;
    }

    /**
     * Gets an icon index based on an item's damage value
     */
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int p_77617_1_)
    {
        return Block.func_149634_a(this).func_149691_a(1, p_77617_1_);
    }

    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    public String func_77667_c(ItemStack p_77667_1_)
    {
        if (this.isDoubleSlab)
        {
            return double_slab.getFullSlabName(p_77667_1_.func_77960_j());
        }
        else
        {
            return single_slab.getFullSlabName(p_77667_1_.func_77960_j());
        }
    }


    /**
     * Callback for item usage. If the item does something special on right clicking, he will have one of those. Return
     * True if something happen and false if it don't. This is for ITEMS, not BLOCKS
     */
    @Override
    public boolean func_77648_a(ItemStack item_stack, EntityPlayer player, World world, int x, int y, int z, int side, float float_x, float float_y, float float_z)
    {
        if (this.isDoubleSlab)
        {
            return super.func_77648_a(item_stack, player, world, x, y, z, side, float_x, float_y, float_z);
        }
        else if (item_stack.field_77994_a == 0)
        {
            return false;
        }
        else if (!player.func_82247_a(x, y, z, side, item_stack))
        {
            return false;
        }
        else
        {
            Block block = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            // The low three bits hold the variant and bit 8 marks an upper slab; metadata 10 gives
            // variant 2, upper half.
            int meta = metadata & 7;
            boolean isTopSlab = (metadata & 8) != 0;


            // Merging in place needs the open face of a slab of this block and variant: the top
            // face (1) of a lower slab or the bottom face (0) of an upper one.
            if (((side == 1 && !isTopSlab) || (side == 0 && isTopSlab)) && block == single_slab && meta == item_stack.func_77960_j())
            {
                // The double slab is only written if no entity is in its collision box and the
                // block change succeeds; the variant bits carry over and the upper-half bit is
                // dropped.
                if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, meta, 3))
                {
                    // Sound plays at the block centre, with the first sound value averaged with
                    // 1.0 (0.6 gives 0.8) and the second multiplied by 0.8.
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                    item_stack.field_77994_a--;
                }

                // The click counts as handled even if the write was refused, so no fallback
                // placement follows.
                return true;
            }
            else
            {
                // Otherwise try the block beyond the clicked face; only if it holds no matching
                // slab does ItemBlock place a new one.
                return this.mergeWithNeighbourSlab(item_stack, player, world, x, y, z, side) ? true : super.func_77648_a(item_stack, player, world, x, y, z, side, float_x, float_y, float_z);
            }
        }
    }

    /**
     * Returns true if the given ItemBlock can be placed on the given side of the given block position.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack item_stack)
    {
        // The clicked position is kept because the face offset below moves x, y and z, and the
        // fallback check needs the original.
        int x1 = x;
        int y1 = y;
        int z1 = z;
        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int meta = metadata & 7;
        boolean isTopSlab = (metadata & 8) != 0;

        if (((side == 1 && !isTopSlab) || (side == 0 && isTopSlab)) && block == single_slab && meta == item_stack.func_77960_j())
        {
            return true;
        }
        else {

            // Step out of the clicked face: sides 0 and 1 move y down and up, 2 and 3 move z, 4
            // and 5 move x; side 3 at z 10 checks z 11.
            if (side == 0)
            {
                --y;
            }

            if (side == 1)
            {
                ++y;
            }

            if (side == 2)
            {
                --z;
            }

            if (side == 3)
            {
                ++z;
            }

            if (side == 4)
            {
                --x;
            }

            if (side == 5) {
                ++x;
            }

            Block block1 = world.func_147439_a(x, y, z);
            int metadata1 = world.func_72805_g(x, y, z);
            meta = metadata1 & 7;

            // A matching slab there allows placement whichever half it fills; otherwise ItemBlock
            // decides for the original position.
            return block1 == single_slab && meta == item_stack.func_77960_j() ? true : super.func_150936_a(world, x1, y1, z1, side, player, item_stack);
        }
    }

    /**
     * Turns a matching single slab next to the clicked side into a double slab; returns true if one was found
     */
    private boolean mergeWithNeighbourSlab(ItemStack item_stack, EntityPlayer player, World world, int x, int y, int z, int side)
    {
        // Same face offset as func_150936_a; x, y and z are local copies, so the caller's values
        // are untouched.
        if (side == 0)
        {
            y--;
        }

        if (side == 1)
        {
            y++;
        }
        if (side == 2)
        {
            z--;
        }

        if (side == 3)
        {
            z++;
        }

        if (side == 4)
        {
            x--;
        }

        if (side == 5) {
            x++;
        }

        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int meta = metadata & 7;

        if (block == single_slab && meta == item_stack.func_77960_j())
        {
            if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, meta, 3))
            {
                world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                item_stack.field_77994_a--;
            }
            // Returns true once a neighbour matched, even if the write was refused, so the caller
            // skips normal placement.
            return true;
        }
        else
        {
            return false;
        }
    }
}
