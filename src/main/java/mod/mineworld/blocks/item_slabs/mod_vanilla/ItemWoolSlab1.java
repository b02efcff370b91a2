/*
 * Item form of the wool slab stored at index 1 of mod_vanilla's slab arrays; it turns a placed
 * single slab into the matching double slab. func_77648_a first tries the clicked block, then the
 * block beyond the clicked face through mergeWithNeighbourSlab, and only then falls back to
 * ItemBlock placement. func_150936_a repeats both tests on the client. A merge needs the block to
 * be single_slab, with its low three metadata bits equal to the stack damage.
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

public class ItemWoolSlab1 extends ItemBlock {

    private final boolean isDoubleSlab;

    /**
     * Both slab blocks are read from index 1 once, when the item is constructed, so later changes
     * to the arrays are not seen here.
     */
    private final BlockSlab single_slab = mod_vanilla.wool_single_slab[1];
    private final BlockSlab double_slab = mod_vanilla.wool_double_slab[1];

    public ItemWoolSlab1(Block block) {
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
        if (isDoubleSlab) {
            return double_slab.getFullSlabName(itemStack.func_77960_j());
        } else {
            return single_slab.getFullSlabName(itemStack.func_77960_j());
        }
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (isDoubleSlab) {
            return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        }

        // A zero count places nothing; this count is what a successful merge decrements.
        if (stack.field_77994_a == 0) {
            return false;
        }
        else if (!player.func_82247_a(x, y, z, side, stack)) {
            return false;
        }
        else {
            Block block = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            // The low three bits give the slab variant that is compared with the stack damage, and
            // bit 8 marks the upper half: metadata 13 gives damage 5 and the upper half.
            int damage = metadata & 7;
            boolean isUpper = (metadata & 8) != 0;

            // Clicking face 1 of a lower slab, or face 0 of an upper slab, of the same variant
            // fills that block in place.
            if (((side == 1 && !isUpper) || (side == 0 && isUpper)) && block == this.single_slab && damage == stack.func_77960_j()) {
                // The sound is played and one item taken only when both world calls succeed; the
                // second call writes double_slab with the same variant and flag 3.
                if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, damage, 3)) {
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                    --stack.field_77994_a;
                }

                // True is returned even if the conversion failed, so ItemBlock placement is never
                // tried on a matching slab.
                return true;
            }
            else {
                return mergeWithNeighbourSlab(stack, player, world, x, y, z, side) ? true : super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
            }
        }
    }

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

    private boolean mergeWithNeighbourSlab(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
        // Faces 0 to 5 move the target one step along -y, +y, -z, +z, -x and +x; for example, side
        // 4 at x=10 tests x=9.
        if (side == 0) { y--; }
        if (side == 1) { y++; }
        if (side == 2) { z--; }
        if (side == 3) { z++; }
        if (side == 4) { x--; }
        if (side == 5) { x++; }

        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int damage = metadata & 7;

        if (block == this.single_slab && damage == stack.func_77960_j()) {
            if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, damage, 3)) {
                world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                --stack.field_77994_a;
            }

            // True whenever the neighbour matches, whether merged or not; false lets func_77648_a
            // fall back to ItemBlock placement.
            return true;
        }
        else {
            return false;
        }
    }

}
