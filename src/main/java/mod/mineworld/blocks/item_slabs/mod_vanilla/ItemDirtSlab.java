/*
 * Handles placing a slab item so that it can join an existing single slab of the same variant and
 * turn it into double_slab. On use, func_77648_a checks the stack count and func_82247_a, then
 * tries an in-place merge on the clicked block, then mergeWithNeighbourSlab on the block across
 * the clicked face, and otherwise defers to ItemBlock. The client-only func_150936_a mirrors these
 * checks, so the client accepts a click exactly when a merge or a normal placement can follow.
 * Both merge paths read the variant as metadata & 7.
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

public class ItemDirtSlab extends ItemBlock {

    private final BlockSlab single_slab;
    private final BlockSlab double_slab;
    private final boolean isDoubleSlab;

    public ItemDirtSlab(Block block) {

        super(block);
        // Both slab fields are taken from mod_vanilla statics and not from the block argument, so
        // mod_vanilla.dirt_single_slab and dirt_double_slab must be assigned before this item is
        // built.
        this.single_slab = mod_vanilla.dirt_single_slab;
        this.double_slab = mod_vanilla.dirt_double_slab;
        this.isDoubleSlab = false;
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int par1)
    {
        return Block.func_149634_a(this).func_149691_a(1, par1);
    }

    public String func_77667_c(ItemStack par1ItemStack)
    {
        // The stack's func_77960_j value selects the variant name, so differing variants display
        // different names.
        return this.isDoubleSlab ? this.double_slab.getFullSlabName(par1ItemStack.func_77960_j()) : this.single_slab.getFullSlabName(par1ItemStack.func_77960_j());
    }

    @Override
    public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (this.isDoubleSlab)
        {
            return super.func_77648_a(itemstack, entityplayer, world, x, y, z, side, hitX, hitY, hitZ);
        }
        else if (itemstack.field_77994_a == 0)
        {
            return false;
        }
        else if (!entityplayer.func_82247_a(x, y, z, side, itemstack))
        {
            return false;
        }
        else
        {
            Block block = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            int variant = metadata & 7;
            // Bit 8 marks the upper half and bits 0 to 2 give the variant; for example, metadata 8
            // gives variant 0 with upper true.
            boolean upper = (metadata & 8) != 0;

            // Face 1 only merges into a lower slab and face 0 only into an upper slab, so the new
            // half fills the empty half of the same block.
            if ((side == 1 && !upper || side == 0 && upper) && block == this.single_slab && variant == itemstack.func_77960_j())
            {
                // double_slab is set only if its box from func_149668_a passes world.func_72855_b;
                // the variant is kept and 3 is passed as the last argument.
                if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, variant, 3))
                {
                    // Called at the block's centre; the second value is (v + 1) / 2 and the third
                    // is scaled by 0.8, so 1.0 and 1.0 give 1.0 and 0.8.
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                    // One item is used only when the double slab was actually set.
                    --itemstack.field_77994_a;
                }

                return true;
            }
            else
            {
                // The neighbour merge runs before super so that a matching slab beside the clicked
                // face is filled; super only runs when it returns false.
                return this.mergeWithNeighbourSlab(itemstack, entityplayer, world, x, y, z, side) ? true : super.func_77648_a(itemstack, entityplayer, world, x, y, z, side, hitX, hitY, hitZ);
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer entityPlayer, ItemStack itemStack)
    {
        int cursorX = x;
        int cursorY = y;
        int cursorZ = z;
        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int variant = metadata & 7;
        boolean upper = (metadata & 8) != 0;

        // Returning true here allows the in-place merge that func_77648_a will attempt.
        if ((side == 1 && !upper || side == 0 && upper) && block == this.single_slab && variant == itemStack.func_77960_j())
        {
            return true;
        }
        if (side == 0)
        {
            cursorY--;
        }
        if (side == 1) {

            cursorY++;

        }

        if (side == 2)
        {

            cursorZ--;

        }
        if (side == 3){

            cursorZ++;
        }
        if (side == 4){

            cursorX--;
        }
        if (side == 5){

            cursorX++;
        }
        Block cursorBlock = world.func_147439_a(cursorX, cursorY, cursorZ);
        int cursorMetadata = world.func_72805_g(cursorX, cursorY, cursorZ);
        int cursorVariant = cursorMetadata & 7;

        // This mirrors mergeWithNeighbourSlab, which also ignores the upper flag of the
        // neighbouring slab.
        if (cursorBlock == this.single_slab && cursorVariant == itemStack.func_77960_j()) {

            return true;

        } else {

            // super receives the unshifted coordinates, because it applies its own handling of
            // side.
            return super.func_150936_a(world, x, y, z, side, entityPlayer, itemStack);

        }

    }

    private boolean mergeWithNeighbourSlab(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side) {

        // Uses the same face offsets as func_150936_a, so the client check and the placement
        // look at the same block.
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

        // x, y and z are local copies, so shifting them leaves the caller's values unchanged.
        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int variant = metadata & 7;

        if (block == this.single_slab && variant == itemstack.func_77960_j())
        {
            if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, variant, 3))
            {
                world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                --itemstack.field_77994_a;
            }

            // A match returns true even when the world refuses the double slab, so func_77648_a
            // then skips super.
            return true;
        }

        return false;
    }

}
