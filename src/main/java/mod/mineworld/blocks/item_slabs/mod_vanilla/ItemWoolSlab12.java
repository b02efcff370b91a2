/*
 * Item form of the wool slab stored at index 12 of mod_vanilla's slab arrays; placing it against a
 * matching single slab upgrades that block to double_slab. func_77648_a tries the clicked block,
 * then the block beyond the clicked face, and falls back to ItemBlock placement last.
 * func_150936_a repeats these checks on the client so the answer is known before placing. Matching
 * requires the single_slab block and metadata & 7 equal to the stack damage.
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

public class ItemWoolSlab12 extends ItemBlock {

    private final boolean isDoubleSlab;

    /**
     * Taken from index 12 once, during construction.
     */
    private final BlockSlab single_slab = mod_vanilla.wool_single_slab[12];
    private final BlockSlab double_slab = mod_vanilla.wool_double_slab[12];

    public ItemWoolSlab12(Block block) {
        super(block);
        this.isDoubleSlab = false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        return Block.func_149634_a(this).func_149691_a(1, damage);
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        // The name comes from single_slab unless isDoubleSlab is true, and is keyed by the stack
        // damage.
        if (isDoubleSlab) {
            return double_slab.getFullSlabName(itemStack.func_77960_j());
        } else {
            return single_slab.getFullSlabName(itemStack.func_77960_j());
        }
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // If isDoubleSlab is true, the item places like a plain ItemBlock with no merging.
        if (isDoubleSlab) {
            return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        }

        if (stack.field_77994_a == 0) {
            return false;
        }
        else if (!player.func_82247_a(x, y, z, side, stack)) {
            return false;
        }
        else {
            Block block = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            // Metadata 4 means variant 4 in the lower half; metadata 12 means variant 4 in the
            // upper half.
            int damage = metadata & 7;
            boolean isUpper = (metadata & 8) != 0;

            // Both the clicked face and the half must line up, along with block identity and
            // variant.
            if (((side == 1 && !isUpper) || (side == 0 && isUpper)) && block == this.single_slab && damage == stack.func_77960_j()) {
                if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, damage, 3)) {
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                    --stack.field_77994_a;
                }

                // A match always ends the action here, even if the world refused the new block.
                return true;
            }
            else {
                // The neighbour merge is tried first; ItemBlock placement runs only if it reports
                // no match.
                return mergeWithNeighbourSlab(stack, player, world, x, y, z, side) ? true : super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
            }
        }
    }

    /**
     * Client-only counterpart of func_77648_a that answers without changing the world.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_150936_a(World world, int x1, int y1, int z1, int side, EntityPlayer player, ItemStack stack) {
        int x = x1;
        int y = y1;
        int z = z1;

        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int damage = metadata & 7;
        boolean isUpper = (metadata & 8) != 0;

        if (((side == 1 && !isUpper) || (side == 0 && isUpper)) && block == this.single_slab && damage == stack.func_77960_j()) {
            return true;
        }
        else {
            if (side == 0) { y--; }
            if (side == 1) { y++; }
            if (side == 2) { z--; }
            if (side == 3) { z++; }
            if (side == 4) { x--; }
            if (side == 5) { x++; }

            Block neighbourBlock = world.func_147439_a(x, y, z);
            int neighbourMetadata = world.func_72805_g(x, y, z);
            damage = neighbourMetadata & 7;

            return neighbourBlock == this.single_slab && damage == stack.func_77960_j() ? true : super.func_150936_a(world, x1, y1, z1, side, player, stack);
        }
    }

    /**
     * Returns true for any matching neighbour, even if the conversion fails, so that func_77648_a
     * skips ItemBlock placement.
     */
    private boolean mergeWithNeighbourSlab(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
        if (side == 0) { y--; }
        if (side == 1) { y++; }
        if (side == 2) { z--; }
        if (side == 3) { z++; }
        if (side == 4) { x--; }
        if (side == 5) { x++; }

        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        // Unlike the in-place check, no half bit is read, so either half qualifies.
        int damage = metadata & 7;

        if (block == this.single_slab && damage == stack.func_77960_j()) {
            if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, damage, 3)) {
                world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                --stack.field_77994_a;
            }

            return true;
        }
        else {
            return false;
        }
    }

}
