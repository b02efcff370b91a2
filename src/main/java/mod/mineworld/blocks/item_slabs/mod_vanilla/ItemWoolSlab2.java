/*
 * Places the slabs at index 2 of mod_vanilla.wool_single_slab and wool_double_slab, merging a
 * matching single slab into the double one instead of placing another block. func_77648_a tries
 * the clicked slab, then the block past the clicked face through mergeWithNeighbourSlab, and
 * leaves the rest to ItemBlock placement. func_150936_a repeats the same two tests for the
 * client's placement check. Block metadata keeps the slab type in its low three bits and the
 * upper-half flag in bit 8, and that type is compared with the stack's damage.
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

public class ItemWoolSlab2 extends ItemBlock
{
    private final boolean isDoubleSlab;
    private final BlockSlab single_slab;
    private final BlockSlab double_slab;

    public ItemWoolSlab2(Block block)
    {
        super(block);
        // Both slabs are read from the shared arrays at construction, so entry 2 must be filled
        // first; a null single_slab makes func_77667_c throw.
        this.single_slab = mod_vanilla.wool_single_slab[2];
        this.double_slab = mod_vanilla.wool_double_slab[2];
        this.isDoubleSlab = false;
    }

    @SideOnly(Side.CLIENT)

    /**
     * Gets an icon index based on an item's damage value
     */
    public IIcon func_77617_a(int damage)
    {
        return Block.func_149634_a(this).func_149691_a(1, damage);
    }

    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    public String func_77667_c(ItemStack stack)
    {
        // The constructor leaves isDoubleSlab false, so single_slab names the stack by its damage.
        return this.isDoubleSlab ? this.double_slab.getFullSlabName(stack.func_77960_j()) : this.single_slab.getFullSlabName(stack.func_77960_j());
    }

    /**
     * Called when a Block is right-clicked with this Item
     */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (this.isDoubleSlab)
        {
            return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        }
        else if (stack.field_77994_a == 0)
        {
            return false;
        }
        else if (!player.func_82247_a(x, y, z, side, stack))
        {
            return false;
        }
        else
        {
            Block block1 = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            // Example: metadata 10 gives type 10 & 7 = 2 and 10 & 8 = 8, an upper-half type-2
            // slab; metadata 2 is the lower half of that type.
            int slabType = metadata & 7;
            boolean upperHalf = (metadata & 8) != 0;

            // Merge in place only when the open face is clicked, face 1 of a lower half or face 0
            // of an upper half, and block and type match the stack.
            if ((side == 1 && !upperHalf || side == 0 && upperHalf) && block1 == this.single_slab && slabType == stack.func_77960_j())
            {
                // The short-circuit places the double slab, with the type and no half bit, only
                // after func_72855_b accepts its box; the item is taken only if both calls
                // succeed.
                if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, slabType, 3))
                {
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                    --stack.field_77994_a;
                }

                // Returns true even when the merge was refused, so a matching slab never leads to
                // ItemBlock placement.
                return true;
            }
            else
            {
                // ItemBlock placement is used only when the neighbour test finds no matching slab.
                return this.mergeWithNeighbourSlab(stack, player, world, x, y, z, side) ? true : super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
            }
        }
    }
    @SideOnly(Side.CLIENT)

    /**
     * Returns true if the given ItemBlock can be placed on the given side of the given block position.
     */
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack)
    {
        int targetX = x;
        int targetY = y;
        int targetZ = z;
        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int slabType = metadata & 7;
        boolean upperHalf = (metadata & 8) != 0;

        if ((side == 1 && !upperHalf || side == 0 && upperHalf) && block == this.single_slab && slabType == stack.func_77960_j())
        {
            return true;
        }
        else
        {
            // Faces 0 to 5 step the target to y-1, y+1, z-1, z+1, x-1 and x+1; other values keep
            // it at the clicked block.
            if (side == 0)
            {
                --targetY;
            }

            if (side == 1)
            {
                ++targetY;
            }

            if (side == 2)
            {
                --targetZ;
            }

            if (side == 3)
            {
                ++targetZ;
            }

            if (side == 4)
            {
                --targetX;
            }

            if (side == 5)
            {
                ++targetX;
            }

            Block block1 = world.func_147439_a(targetX, targetY, targetZ);
            int targetMetadata = world.func_72805_g(targetX, targetY, targetZ);
            slabType = targetMetadata & 7;
            // The target's half bit plays no part, so either half matches; the fallback asks
            // ItemBlock about the clicked coordinates, not the target.
            return block1 == this.single_slab && slabType == stack.func_77960_j() ? true : super.func_150936_a(world, x, y, z, side, player, stack);
        }
    }

    /**
     * Turns a matching single slab next to the clicked side into a double slab. Args: stack, player, world, x, y, z,
     * side.
     */
    private boolean mergeWithNeighbourSlab(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side)
    {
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

        if (side == 5)
        {
            ++x;
        }

        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int slabType = metadata & 7;

        // Only block and type are checked, so clicking face 5 beside an upper-half slab of the
        // stack's type merges it as well.
        if (block == this.single_slab && slabType == stack.func_77960_j())
        {
            if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, slabType, 3))
            {
                world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                --stack.field_77994_a;
            }

            // True whenever a match was found, even if the double slab could not be set, so the
            // caller does not fall back to ItemBlock.
            return true;
        }
        else
        {
            return false;
        }
    }
}
