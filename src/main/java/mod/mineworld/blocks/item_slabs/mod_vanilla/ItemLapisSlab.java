/*
 * Item for the lapis slab that either turns a matching single slab into the double slab or falls
 * back to ItemBlock. func_77648_a first tries the clicked block, then the block beyond the clicked
 * face via mergeWithNeighbourSlab, and only then calls the superclass. func_150936_a exists only
 * on the client and returns true for the same two matches. Slab metadata holds the type in its low
 * three bits and an upper-half flag in bit 8.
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

public class ItemLapisSlab extends ItemBlock {

    /** False if this is the single slab item, true if this is the double slab item */
    private final boolean isDoubleSlab;
    /**
     * Both slab blocks are copied from mod_vanilla when each item is built, and every match below
     * compares a block against single_slab by identity.
     */
    private final BlockSlab single_slab = mod_vanilla.lapis_single_slab;
    private final BlockSlab double_slab = mod_vanilla.lapis_double_slab;

    public ItemLapisSlab(Block block) {
        super(block);
        this.isDoubleSlab = false;
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        return Block.func_149634_a(this).func_149691_a(1, damage);
    }

    public String func_77667_c(ItemStack stack) {
    	if (this.isDoubleSlab) {
			// The stack's damage value names the slab and is also the type compared with block
			// metadata below.
			return this.double_slab.getFullSlabName(stack.func_77960_j());
		}
		return this.single_slab.getFullSlabName(stack.func_77960_j());
	}

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (this.isDoubleSlab) {
            return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        }

        // An empty stack does nothing, since a merge must use up one item from the count.
        if (stack.field_77994_a == 0) {
            return false;
        } else if (!player.func_82247_a(x, y, z, side, stack)) {
            return false;
        } else {
            Block block = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            // Low three bits give the type and bit 8 the upper flag: metadata 9 gives type 1 on an
            // upper slab.
            int slabType = metadata & 7;
            boolean isUpperSlab = (metadata & 8) != 0;

            // Merging in place needs the open face: the top (side 1) of a lower slab or the bottom
            // (side 0) of an upper one, with the same block and type.
            if ((side == 1 && !isUpperSlab || side == 0 && isUpperSlab) && block == single_slab && slabType == stack.func_77960_j()) {
                // The block is swapped and one item used only if both world calls succeed; true is
                // returned either way, so the superclass never places a second slab here.
                if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, slabType, 3)) {
                    // The sound plays at the block centre with double_slab's sound values, the
                    // second averaged with 1.0 (0.6 gives 0.8) and the third scaled by 0.8.
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                    --stack.field_77994_a;
                }

                return true;
            } else {
                return this.mergeWithNeighbourSlab(stack, player, world, x, y, z, side) ? true : super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
            }
        }
    }
    
    @SideOnly(Side.CLIENT)
	public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack) {

		// The clicked coordinates are saved because x, y, z are moved to the neighbour, and the
		// fallback must check the clicked block.
		int x1 = x;
		int y1 = y;
		int z1 = z;

		Block block = world.func_147439_a(x, y, z);
		int metadata = world.func_72805_g(x, y, z);
		int slabType = metadata & 7;
		boolean upper = (metadata & 8) != 0;

		if ((side == 1 && !upper || side == 0 && upper) && block == single_slab && slabType == stack.func_77960_j()) {
			return true;
		}

		// Sides 0 to 5 step y down, y up, z down, z up, x down and x up, in that order.
		if (side == 0) {
			--y;
		}

		if (side == 1) {
			++y;
		}

		if (side == 2) {
			--z;
		}

		if (side == 3) {
			++z;
		}

		if (side == 4) {
			--x;
		}

		if (side == 5) {
			++x;
		}

		Block block1 = world.func_147439_a(x, y, z);
		int metadata2 = world.func_72805_g(x, y, z);
		slabType = metadata2 & 7;

		// Only block and type are compared here, not the upper flag, so a matching slab beyond any
		// face qualifies.
		if (block1 == single_slab && slabType == stack.func_77960_j()) {
			return true;
		}
		return super.func_150936_a(world, x1, y1, z1, side, player, stack);
	}
    
    /**
     * Steps one block out from the clicked face and merges a matching single slab there. It
     * returns true whenever that block matches, whether or not the swap worked, and false with the
     * world untouched otherwise.
     */
    private boolean mergeWithNeighbourSlab(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
        if (side == 0) {
            --y;
        }

        if (side == 1) {
            ++y;
        }

        if (side == 2) {
            --z;
        }

        if (side == 3) {
            ++z;
        }

        if (side == 4) {
            --x;
        }

        if (side == 5) {
            ++x;
        }

        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int slabType = metadata & 7;

        if (block == single_slab && slabType == stack.func_77960_j()) {
            // The double slab gets the bare type as metadata, which drops the upper flag.
            if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, slabType, 3)) {
                world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                --stack.field_77994_a;
            }
            return true;
        } else {
            return false;
        }
    }
}
