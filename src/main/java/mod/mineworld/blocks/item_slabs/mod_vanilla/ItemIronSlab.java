/*
 * Item for iron slabs that, when placed onto a matching single slab, replaces it with the
 * double-slab block. func_77648_a tries the clicked block, then the block beyond the clicked face
 * through mergeWithNeighbourSlab, and only then ItemBlock placement. func_150936_a mirrors those
 * tests on the client without side effects. Matching means the block is single_slab and its
 * metadata & 7 equals the stack's func_77960_j value.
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

public class ItemIronSlab extends ItemBlock {
	 /**
	  * Selects double_slab for naming and skips merging when true; the constructor sets it false.
	  */
	 private final boolean isDoubleSlab;
		/**
		 * Identity-compared (==) with the block at the position being tested.
		 */
		private final BlockSlab single_slab;
		/**
		 * Takes the place of a merged single slab; its field_149762_H values are used after a
		 * merge.
		 */
		private final BlockSlab double_slab;
		
		public ItemIronSlab(Block par1) {
			super(par1);
			isDoubleSlab = false;
			// The blocks are fetched from mod_vanilla's static fields at construction time, so
			// they must be set before this item exists.
			this.single_slab = mod_vanilla.iron_single_slab;
	        this.double_slab = mod_vanilla.iron_double_slab;
		}
		@SideOnly (Side.CLIENT)
		public IIcon func_77617_a(int par1)
	    {
			// The tied block's icon with first argument 1 and par1 passed through.
			return Block.func_149634_a(this).func_149691_a(1, par1);
	    }
		/**
		 * Name lookup via getFullSlabName using the stack's func_77960_j value.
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
				// field_77994_a behaves as the stack count: zero stops the use, and every merge
				// takes one away.
				if (itemstack.field_77994_a == 0){
	                return false;
	            }
	            else if (!entityplayer.func_82247_a(x, y, z, side, itemstack)){
	                return false;
	            }
	            else{
	                Block block = world.func_147439_a(x, y, z);
	                int metadata = world.func_72805_g(x, y, z);
	                // Metadata 10 yields type 10 & 7 = 2 with bit 8 set, so an upper slab of type
	                // 2.
	                int slabType = metadata & 7;
	                // bit 8 marks a slab in the upper half of the block
	                boolean upper = (metadata & 8) != 0;

	                // Same block, same type, and the face that meets the free half: side 1 on a
	                // lower slab or side 0 on an upper one.
	                if (((side == 1 && !upper) || (side == 0 && upper)) && block == single_slab && slabType == itemstack.func_77960_j()){
	                	// The stack is charged only after both world calls return true.
	                	if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, slabType, 3)){
	                        world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
	                        --itemstack.field_77994_a;
	                    }
	                    // True even without a conversion, so a merge target never falls through to
	                    // ItemBlock.
	                    return true;
	                }
	                else{
	                	// Otherwise the neighbour beyond the clicked face is tried before normal
	                	// ItemBlock placement.
	                	return this.mergeWithNeighbourSlab(itemstack, entityplayer, world, x, y, z, side) ? true : super.func_77648_a(itemstack, entityplayer, world, x, y, z, side, hitX, hitY, hitZ);
	                }
	            }
			}
		}
		/**
		 * Predicts on the client whether func_77648_a would merge, without changing the world;
		 * otherwise ItemBlock answers at the original coordinates.
		 */
		@SideOnly(Side.CLIENT)
	    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer entityplayer, ItemStack itemstack)
	    {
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
	            // Only the type bits matter for the neighbour; its half is not checked.
	            slabType = neighbourMetadata & 7;
	            return neighbour == single_slab && slabType == itemstack.func_77960_j() ? true : super.func_150936_a(world, origX, origY, origZ, side, entityplayer, itemstack);
	        }
	    }
		/**
		 * Steps one block toward the clicked face (0/1 on y, 2/3 on z, 4/5 on x) and merges a
		 * matching single slab there; for example side 5 at (7, 60, 7) checks (8, 60, 7).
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

            if (block == single_slab && slabType == itemstack.func_77960_j()){
            	if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, slabType, 3)){
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                    --itemstack.field_77994_a;
                }
                // A found match returns true even when the conversion failed, so no new block is
                // placed.
                return true;
            }
            else{
            	return false;
            }
		}
}
