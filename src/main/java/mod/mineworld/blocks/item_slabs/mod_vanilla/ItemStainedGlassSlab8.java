/*
 * Item for the stained glass slab at index 8 of mod_vanilla's slab arrays, naming stacks through
 * the single slab. A use runs three tries in order: merge into the clicked single slab, merge into
 * the single slab one step past the clicked face via mergeWithNeighbourSlab, then inherited
 * placement. func_150936_a answers the same merge tests without changing the world.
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

public class ItemStainedGlassSlab8 extends ItemBlock {

	private final BlockSlab single_slab;
	private final BlockSlab double_slab;
	private final boolean isDoubleSlab;

	public ItemStainedGlassSlab8(Block block) {

		super(block);

		// Both slabs are read once from index 8 of the shared arrays, so those entries must be set
		// before this item is built.
		this.single_slab = mod_vanilla.stained_glass_single_slab[8];
		this.double_slab = mod_vanilla.stained_glass_double_slab[8];
		this.isDoubleSlab = false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int damage) {

		// The icon comes from face 1 of the block for this item, with the damage value passed as
		// metadata.
		return Block.func_149634_a(this).func_149691_a(1, damage);
	}

	@Override
	public String func_77667_c(ItemStack stack) {

		if (this.isDoubleSlab)
			return this.double_slab.getFullSlabName(stack.func_77960_j());

		return this.single_slab.getFullSlabName(stack.func_77960_j());
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z,
			int side, float hitX, float hitY, float hitZ) {

		if (this.isDoubleSlab)
			return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);

		// An empty stack places nothing, and the count checked here drops by one after each
		// successful merge.
		if (stack.field_77994_a == 0)
			return false;

		else if (!player.func_82247_a(x, y, z, side, stack))
			return false;

		else {

			Block block = world.func_147439_a(x, y, z);
			int metadata = world.func_72805_g(x, y, z);
			int variant = metadata & 7;
			boolean isTopBlock = (metadata & 8) != 0;

			// Matching needs the same block and variant plus the face that opens onto the empty
			// half. A lower slab (value-8 bit clear) clicked on side 0 goes on to the neighbour
			// check instead.
			if (((side == 1 && !isTopBlock) || (side == 0 && isTopBlock))
					&& block == this.single_slab
					&& variant == stack.func_77960_j()) {

				if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z))
						&& world.func_147465_d(x, y, z, this.double_slab, variant, 3)) {

					world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F,
							this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H
									.func_150497_c() + 1.0F) / 2.0F,
							this.double_slab.field_149762_H.func_150494_d() * 0.8F);

					--stack.field_77994_a;
				}

				return true;
			}

			else
				return mergeWithNeighbourSlab(stack, player, world, x, y, z, side) ? true : super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
		}
	}

	@SideOnly(Side.CLIENT)
	public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack) {

		// These copies keep the clicked position for the fallback call, because the side steps
		// below move x, y and z.
		int originalX = x;
		int originalY = y;
		int originalZ = z;
		Block block = world.func_147439_a(x, y, z);
		int metadata = world.func_72805_g(x, y, z);
		int variant = metadata & 7;
		boolean isTopBlock = (metadata & 8) != 0;

		if (((side == 1 && !isTopBlock)
				|| (side == 0 && isTopBlock))
				&& block == this.single_slab
				&& variant == stack.func_77960_j())
			return true;

		else {
			// One step through the clicked face: sides 0 and 1 move y, 2 and 3 move z, and 4 and 5
			// move x, with the even side of each pair going negative.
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

			Block adjacentBlock = world.func_147439_a(x, y, z);
			int adjacentMetadata = world.func_72805_g(x, y, z);
			variant = adjacentMetadata & 7;

			return adjacentBlock == this.single_slab
					&& variant == stack.func_77960_j() ? true : super.func_150936_a(world, originalX, originalY, originalZ, side, player, stack);
		}
	}

	// Merges the held slab into a matching single slab next to the clicked side.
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
		int meta = world.func_72805_g(x, y, z);
		int variant = meta & 7;

		if (block == this.single_slab
				&& variant == stack.func_77960_j()) {

			// If either the box check or the set call fails, the stack is left unchanged, but the
			// method still reports true.
			if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, variant, 3)) {

				world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F,
						this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F,
						this.double_slab.field_149762_H.func_150494_d() * 0.8F);

				--stack.field_77994_a;
			}

			return true;
		}

		return false;
	}
}
