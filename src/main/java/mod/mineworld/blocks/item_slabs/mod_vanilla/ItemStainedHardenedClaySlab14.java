/*
 * Item for the slab pair at index 14 of mod_vanilla's stained hardened clay slab arrays that, when
 * used, replaces a matching single slab with the double slab instead of placing a new block.
 * func_77648_a tests the clicked block, then the neighbour on the clicked side through
 * mergeWithNeighbourSlab, and only then defers to ItemBlock. func_150936_a runs the same two tests
 * on the client. A match needs the same block instance and a meta type equal to the stack's damage
 * value.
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

public class ItemStainedHardenedClaySlab14 extends ItemBlock {

    /**
     * When true, naming uses double_slab and use goes directly to ItemBlock with no merge test.
     */
    private final boolean isDoubleSlab;
    private final BlockSlab single_slab;
    private final BlockSlab double_slab;
    
    public ItemStainedHardenedClaySlab14(Block par1) {
    	super(par1);
        // The arrays are read once at construction, so entry 14 must already be set when this item
        // is created.
        single_slab = mod_vanilla.stained_hardened_clay_single_slab[14];
        double_slab = mod_vanilla.stained_hardened_clay_double_slab[14];
        isDoubleSlab = false;
    }

    /**
     * Gets an icon index based on an item's damage value
     */
    @Override
	@SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int par1) {
        return Block.func_149634_a(this).func_149691_a(1, par1);
    }

    @Override
	public String func_77667_c(ItemStack par1ItemStack) {
        if (this.isDoubleSlab) {
        	return this.double_slab.getFullSlabName(par1ItemStack.func_77960_j());
        }
        else {
        	return this.single_slab.getFullSlabName(par1ItemStack.func_77960_j());
        }
    }

    /**
     * Callback for item usage. If the item does something special on right clicking, he will have one of those. Return
     * True if something happen and false if it don't. This is for ITEMS, not BLOCKS
     */
    @Override
	public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10) {
        // A stack of size 0, or a failed func_82247_a check on the player, returns false before
        // any world access.
        if (this.isDoubleSlab) return super.func_77648_a(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7, par8, par9, par10);
        else if (par1ItemStack.field_77994_a == 0) return false;
        else if (!par2EntityPlayer.func_82247_a(par4, par5, par6, par7, par1ItemStack)) return false;
        else {
            Block block = par3World.func_147439_a(par4, par5, par6);
            int meta = par3World.func_72805_g(par4, par5, par6);
            // Meta splits into a type in the low three bits and a half flag in bit 8. For example,
            // meta 12 gives type 4 on the top half and meta 4 gives type 4 on the bottom half.
            int slabType = meta & 7;
            boolean isTopHalf = (meta & 8) != 0;
            // Merging in place needs the click on the slab's exposed flat face: side 1 for a
            // bottom slab or side 0 for a top slab. Other faces fall through to the neighbour
            // test.
            if ((par7 == 1 && !isTopHalf || par7 == 0 && isTopHalf) && block == this.single_slab && slabType == par1ItemStack.func_77960_j()) {
                // The block is only set when the first check on double_slab passes. It is written
                // with slabType as meta, which drops the half bit.
                if (par3World.func_72855_b(this.double_slab.func_149668_a(par3World, par4, par5, par6)) && par3World.func_147465_d(par4, par5, par6, this.double_slab, slabType, 3)) {
                    par3World.func_72908_a(par4 + 0.5F, par5 + 0.5F, par6 + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                    --par1ItemStack.field_77994_a;
                }
                // Returns true even if the change was refused, so a matching slab never leads to
                // ordinary placement on this click.
                return true;
            }
            else return this.mergeWithNeighbourSlab(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7) ? true : super.func_77648_a(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7, par8, par9, par10);
        }
    }

    /**
     * Returns true if the given ItemBlock can be placed on the given side of the given block position.
     */
	@SideOnly(Side.CLIENT)
    public boolean func_150936_a(World par1World, int par2, int par3, int par4, int par5, EntityPlayer par6EntityPlayer, ItemStack par7ItemStack) {
        // The clicked position is saved because the steps below shift par2-par4 to the neighbour,
        // but the ItemBlock fallback must see the clicked block.
        int originalX = par2;
        int originalY = par3;
        int originalZ = par4;
        Block block = par1World.func_147439_a(par2, par3, par4);
        int meta = par1World.func_72805_g(par2, par3, par4);
        int slabType = meta & 7;
        boolean isTopHalf = (meta & 8) != 0;
        if ((par5 == 1 && !isTopHalf || par5 == 0 && isTopHalf) && block == this.single_slab && slabType == par7ItemStack.func_77960_j()) return true;
        else {
            // Side to offset: 0 is y-1, 1 is y+1, 2 is z-1, 3 is z+1, 4 is x-1, 5 is x+1. Any
            // other code leaves the position as it is.
            if (par5 == 0) --par3;
            if (par5 == 1) ++par3;
            if (par5 == 2) --par4;
            if (par5 == 3) ++par4;
            if (par5 == 4) --par2;
            if (par5 == 5) ++par2;
            Block neighborBlock = par1World.func_147439_a(par2, par3, par4);
            int neighborMeta = par1World.func_72805_g(par2, par3, par4);
            slabType = neighborMeta & 7;
            return neighborBlock == this.single_slab && slabType == par7ItemStack.func_77960_j() ? true : super.func_150936_a(par1World, originalX, originalY, originalZ, par5, par6EntityPlayer, par7ItemStack);
        }
    }

    /**
     * Returns false only when the neighbour on side par7 is not this single slab of the stack's
     * type, and the caller then places normally. On a match it returns true and takes one item
     * only if the double slab was set. The neighbour's half bit is ignored.
     */
    private boolean mergeWithNeighbourSlab(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7) {
        if (par7 == 0) --par5;
        if (par7 == 1) ++par5;
        if (par7 == 2) --par6;
        if (par7 == 3) ++par6;
        if (par7 == 4) --par4;
        if (par7 == 5) ++par4;
        Block block = par3World.func_147439_a(par4, par5, par6);
        int meta = par3World.func_72805_g(par4, par5, par6);
        int slabType = meta & 7;
        if (block == this.single_slab && slabType == par1ItemStack.func_77960_j()) {
            if (par3World.func_72855_b(this.double_slab.func_149668_a(par3World, par4, par5, par6)) && par3World.func_147465_d(par4, par5, par6, this.double_slab, slabType, 3)) {
                par3World.func_72908_a(par4 + 0.5F, par5 + 0.5F, par6 + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                --par1ItemStack.field_77994_a;
            }
            return true;
        }
        else return false;
    }
}
