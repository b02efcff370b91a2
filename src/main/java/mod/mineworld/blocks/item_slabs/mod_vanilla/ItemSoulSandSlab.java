/*
 * Item form of the soul sand slab: stack names come from the single slab block, and using it on a
 * matching single slab replaces that slab with the double slab. func_77648_a checks the clicked
 * slab, then the block next to the clicked face through mergeWithNeighbourSlab, and calls
 * ItemBlock placement only when neither matches. func_150936_a repeats both matches on the client
 * without changing the world.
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

public class ItemSoulSandSlab extends ItemBlock {
    /**
     * Final and always false after the only constructor, so the single_slab branches are the ones
     * taken here.
     */
    private final boolean isDoubleSlab;
    /**
     * Read from mod_vanilla at construction time, so those static fields need their blocks before
     * this item is built.
     */
    private final BlockSlab single_slab = mod_vanilla.soul_sand_single_slab;
    private final BlockSlab double_slab = mod_vanilla.soul_sand_double_slab;

    public ItemSoulSandSlab(Block block) {
        super(block);
        this.isDoubleSlab = false;
    }

    /**
     * Client only: gets the block for this item and returns its icon for the constant 1 and the
     * given meta.
     */
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        return Block.func_149634_a(this).func_149691_a(1, meta);
    }

    /**
     * The name is looked up with the stack's func_77960_j value, the same value matched against
     * the slab type on use.
     */
    @Override
    public String func_77667_c(ItemStack item_stack) {
        if (this.isDoubleSlab) {
            return this.double_slab.getFullSlabName(item_stack.func_77960_j());
        } else {
            return this.single_slab.getFullSlabName(item_stack.func_77960_j());
        }
    }

    /**
     * Nothing is placed and false is returned when the stack count is 0 or the player check on
     * position, side and stack fails.
     */
    @Override
    public boolean func_77648_a(ItemStack item_stack, EntityPlayer player, World world, int x, int y, int z, int side, float hit_x, float hit_y, float hit_z) {
        if (this.isDoubleSlab)
            return super.func_77648_a(item_stack, player, world, x, y, z, side, hit_x, hit_y, hit_z);
        else if (item_stack.field_77994_a == 0)
            return false;
        else if (!player.func_82247_a(x, y, z, side, item_stack))
            return false;
        else {
            Block block = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            // low three bits hold the slab type, bit 8 marks a top-half slab
            int slab_type = metadata & 7;
            boolean is_top_half = (metadata & 8) != 0;

            // Only the open face of a slab merges: side 1 on a bottom slab, side 0 on a top slab.
            // For example, metadata 3 is type 3 without the top bit, so clicking side 1 with a
            // stack value of 3 merges.
            if ((side == 1 && !is_top_half || side == 0 && is_top_half) && block == this.single_slab && slab_type == item_stack.func_77960_j()) {
                // Both the check on the double slab's box and the write of double_slab with the
                // same type and flag 3 must return true before anything changes.
                if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, slab_type, 3)) {
                    // Sound at the block centre; the second value is (v + 1) / 2, so 0.6 gives
                    // 0.8, and the third is 0.8 times its value.
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                    // The stack shrinks only after a successful swap.
                    --item_stack.field_77994_a;
                }

                // Returned for any match, even a failed swap, which keeps ItemBlock placement from
                // running.
                return true;
            } else {
                // ItemBlock placement runs only when the block beside the clicked face is not a
                // matching single slab either.
                return this.mergeWithNeighbourSlab(item_stack, player, world, x, y, z, side) ? true : super.func_77648_a(item_stack, player, world, x, y, z, side, hit_x, hit_y, hit_z);
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack item_stack){
        // The unshifted position is what super receives on the fallback path.
        int original_x = x;
        int original_y = y;
        int original_z = z;
        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int slab_type = metadata & 7;
        boolean is_top_half = (metadata & 8) != 0;

        if ((side == 1 && !is_top_half || side == 0 && is_top_half) && block == this.single_slab && slab_type == item_stack.func_77960_j()){
            return true;
        }else{
            // Offsets by the clicked face, for example side 4 at (5, 70, 8) gives (4, 70, 8);
            // other side values leave it unchanged.
            if (side == 0){
                --y;
            }
            if (side == 1){
                ++y;
            }
            if (side == 2){
                --z;
            }
            if (side == 3){
                ++z;
            }
            if (side == 4){
                --x;
            }
            if (side == 5){
                ++x;
            }
            Block neighbor_block = world.func_147439_a(x, y, z);
            int neighbor_metadata = world.func_72805_g(x, y, z);
            slab_type = neighbor_metadata & 7;
            // The half bit of the neighbour is not looked at, as in mergeWithNeighbourSlab.
            return neighbor_block == this.single_slab && slab_type == item_stack.func_77960_j()
            ? true
            : super.func_150936_a(world, original_x, original_y, original_z, side, player, item_stack);
        }
    }

    /**
     * Offsets the position by the clicked face and merges into the slab found there if it is this
     * single slab with the stack's type.
     */
    private boolean mergeWithNeighbourSlab(ItemStack item_stack, EntityPlayer player, World world, int x, int y, int z, int side){
        if (side == 0)
            --y;
        if (side == 1)
            ++y;
        if (side == 2)
            --z;
        if (side == 3)
            ++z;
        if (side == 4)
            --x;
        if (side == 5)
            ++x;

        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int slab_type = metadata & 7;

        if (block == this.single_slab && slab_type == item_stack.func_77960_j()) {
            if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, slab_type, 3)) {
                world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                --item_stack.field_77994_a;
            }
            // True means the target matched; it does not report whether the swap succeeded.
            return true;
        }
        return false;
    }

} // class
