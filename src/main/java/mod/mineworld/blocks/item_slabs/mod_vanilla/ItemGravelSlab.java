/*
 * Item for gravel slabs that, when placed onto a matching single slab, replaces that slab with the
 * double-slab block. func_77648_a first tries a merge in the clicked block, then in the block
 * beside the clicked face through mergeWithNeighbourSlab, and only then falls back to ItemBlock
 * placement. func_150936_a runs the same tests on the client without changing the world. Every
 * test matches the stack's func_77960_j value against the low three metadata bits of the block it
 * finds.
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

public class ItemGravelSlab extends ItemBlock{
	 /**
	  * Picks double_slab over single_slab for naming and makes func_77648_a skip merging; the
	  * constructor sets it to false.
	  */
	 private final boolean isDoubleSlab;
		/**
		 * The block a click must hit for a merge, matched by identity (==).
		 */
		private final BlockSlab single_slab;
		/**
		 * Written in place of a merged single slab; its field_149762_H values are used after each
		 * merge.
		 */
		private final BlockSlab double_slab;
		
		public ItemGravelSlab(Block par1) {
			super(par1);
			isDoubleSlab = false;
			// Both blocks are copied from mod_vanilla's static fields once, here, so those fields
			// must already be assigned when this item is built; a later reassignment is not seen
			// by this item.
			this.single_slab = mod_vanilla.gravel_single_slab;
	        this.double_slab = mod_vanilla.gravel_double_slab;
		}
		@SideOnly (Side.CLIENT)
		public IIcon func_77617_a(int par1)
	    {
			// Asks the block tied to this item for its icon with a fixed first argument of 1, so
			// the result varies only with par1.
			return Block.func_149634_a(this).func_149691_a(1, par1);
	    }
		/**
		 * Names the stack through the slab block's getFullSlabName, keyed by the same func_77960_j
		 * value that the merge tests compare with the slab type.
		 */
		public String func_77667_c(ItemStack par1ItemStack){
			if (this.isDoubleSlab)
			{
				return double_slab.getFullSlabName(par1ItemStack.func_77960_j());
			}
			else
			{
				return single_slab.getFullSlabName(par1ItemStack.func_77960_j());
			}
		}
		
		@Override
		public boolean func_77648_a (ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
			if(this.isDoubleSlab){
				return super.func_77648_a(itemstack, entityplayer, world, x, y, z, side, hitX, hitY, hitZ);
			}
			else{
				// field_77994_a works as the stack count here: at 0 nothing happens, and each
				// merge lowers it by one.
				if (itemstack.field_77994_a == 0){
	                return false;
	            }
	            else if (!entityplayer.func_82247_a(x, y, z, side, itemstack)){
	                // A false answer from the player check ends the use before the world is read.
	                return false;
	            }
	            else{
	                Block block = world.func_147439_a(x, y, z);
	                int metadata = world.func_72805_g(x, y, z);
	                // The low three bits hold the slab type, 0 to 7; for example metadata 11 gives
	                // 11 & 7 = 3, and 11 & 8 = 8 makes it an upper slab.
	                int slabType = metadata & 7;
	                // bit 8 marks a slab in the upper half of the block
	                boolean upper = (metadata & 8) != 0;

	                // Merges only when clicking the top of a lower slab (side 1) or the bottom of an
	                // upper slab (side 0).
	                if (((side == 1 && !upper) || (side == 0 && upper)) && block == single_slab && slabType == itemstack.func_77960_j()){
	                	// Both world calls must succeed before the stack is charged; && stops at
	                	// the first false, so the block is not written when the first check fails.
	                	if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, slabType, 3)){
	                        // Centred on the block by the +0.5 offsets; the second value becomes
	                        // (v + 1) / 2, so 0.6 gives 0.8, and the third is scaled by 0.8.
	                        world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
	                        --itemstack.field_77994_a;
	                    }
	                    // Returns true even when the conversion did not happen, so ItemBlock
	                    // placement is never tried against a merge target.
	                    return true;
	                }
	                else{
	                	// Not a merge in place: try the block beside the clicked face, and place
	                	// normally through ItemBlock only if no matching slab is there.
	                	return this.mergeWithNeighbourSlab(itemstack, entityplayer, world, x, y, z, side) ? true : super.func_77648_a(itemstack, entityplayer, world, x, y, z, side, hitX, hitY, hitZ);
	                }
	            }
			}
		}
		/**
		 * Client-side check that answers true wherever func_77648_a would merge, without touching
		 * the world or the stack, and otherwise defers to ItemBlock.
		 */
		@SideOnly(Side.CLIENT)
	    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer entityplayer, ItemStack itemstack)
	    {
			// The original coordinates are kept because the fallback must be asked about the
			// clicked block, not the stepped one.
			int origX = x;
	        int origY = y;
	        int origZ = z;
			Block block = world.func_147439_a(x, y, z);
	        int metadata = world.func_72805_g(x, y, z);
	        int slabType = metadata & 7;
	        boolean upper = (metadata & 8) != 0;

	        if (((side == 1 && !upper) || (side == 0 && upper)) && block == single_slab && slabType == itemstack.func_77960_j())
	        {
	            return true;
	        }
	        else
	        {
	            // step to the neighbouring block on the clicked side
	            if (side == 0) y -= 1;
	            if (side == 1) y += 1;
	            if (side == 2) z -= 1;
	            if (side == 3) z += 1;
	            if (side == 4) x -= 1;
	            if (side == 5) x += 1;
	            Block neighbour = world.func_147439_a(x, y, z);
	            int neighbourMetadata = world.func_72805_g(x, y, z);
	            // Unlike the in-place test, bit 8 is ignored here, so a matching slab in either
	            // half counts.
	            slabType = neighbourMetadata & 7;
	            return neighbour == single_slab && slabType == itemstack.func_77960_j() ? true : super.func_150936_a(world, origX, origY, origZ, side, entityplayer, itemstack);
	        }
	    }
		/**
		 * Steps one block out from the clicked face: sides 0 and 1 move along y, 2 and 3 along z,
		 * 4 and 5 along x, and any other value leaves the clicked block itself; for example side 3
		 * at (4, 70, 9) checks (4, 70, 10).
		 */
		private boolean mergeWithNeighbourSlab(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side){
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
            Block block = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            int slabType = metadata & 7;

            // The half is not checked, so a matching slab in either half is merged.
            if (block == single_slab && slabType == itemstack.func_77960_j()){
            	if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, slabType, 3)){
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                    --itemstack.field_77994_a;
                }
                // True means a matching slab was found, converted or not, which stops the caller
                // from placing a new block.
                return true;
            }
            else{
            	return false;
            }
		}
}
