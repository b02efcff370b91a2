/*
 * Lets a slab item merge with a matching single slab into double_slab instead of placing a new
 * block. func_77648_a first tests the clicked block itself, then mergeWithNeighbourSlab tests the
 * block next to the clicked face, and only after both fail does it fall back to ItemBlock
 * placement. The client-only func_150936_a repeats the same two tests, so its answer agrees with
 * what func_77648_a will do. Block metadata holds the variant in its low three bits and an
 * upper-half flag in bit 8.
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

public class ItemDiamondSlab extends ItemBlock {

	private final boolean isDoubleSlab;
	private final BlockSlab single_slab;
	private final BlockSlab double_slab;

	public ItemDiamondSlab(Block block) {

		super(block);
		// The slab blocks come from static fields of mod_vanilla, not from the block argument, so
		// those fields must already be set when this constructor runs; being final, they are never
		// read again.
		this.single_slab = mod_vanilla.diamond_single_slab;
		this.double_slab = mod_vanilla.diamond_double_slab;
		this.isDoubleSlab = false;

	}

	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int par1)
	{
		return Block.func_149634_a(this).func_149691_a(1, par1);
	}

	public String func_77667_c(ItemStack par1ItemStack)
	{
		// Each variant gets its own name, because the stack's func_77960_j value is passed to
		// getFullSlabName.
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
			// Example: metadata 11 (binary 1011) gives variant 3 and upper true.
			int variant = metadata & 7;
			boolean upper = (metadata & 8) != 0;

			// In-place merge: face 1 of a lower slab or face 0 of an upper slab, where the block
			// is single_slab and its variant equals the stack's.
			if ((side == 1 && !upper || side == 0 && upper) && block == this.single_slab && variant == itemstack.func_77960_j())
			{
				if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, variant, 3))
				{
					world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
					--itemstack.field_77994_a;
				}

				// Returns true once the target matches, even if func_72855_b or func_147465_d
				// fails, so the fallback placement is skipped and the stack keeps its item.
				return true;
			}
			else
			{
				// super places a block with the original coordinates only when the neighbour merge
				// returns false.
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

        // This is the same in-place test as in func_77648_a, so true here means the click will
        // merge.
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

        // Only the variant is compared here, not the upper flag, which matches
        // mergeWithNeighbourSlab.
        if (cursorBlock == this.single_slab && cursorVariant == itemStack.func_77960_j()) {

			return true;

		} else {

			return super.func_150936_a(world, x, y, z, side, entityPlayer, itemStack);

		}

	}

	private boolean mergeWithNeighbourSlab(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side) {

		// Offsets x, y, z by face number just as func_150936_a does, so both find the same
		// target block.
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
		int variant = metadata & 7;

		// Example: side 5 at (10, 64, 3) checks (11, 64, 3); a single_slab there with the stack's
		// variant becomes double_slab with the same variant.
		if (block == this.single_slab && variant == itemstack.func_77960_j())
		{
			if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, variant, 3))
			{
				world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
				--itemstack.field_77994_a;
			}

			return true;
		}

		return false;
    }

}
