/*
 * Item for the wool slab at index 3 of the mod_vanilla arrays; it places a half slab or joins two
 * halves of one type into a double slab. func_77648_a tries the clicked slab first, then the block
 * beside the clicked face via mergeWithNeighbourSlab, and only then falls back to normal ItemBlock
 * placement. func_150936_a repeats both checks on the client to predict whether a click can place.
 * Every check matches the block itself and the low three metadata bits against the stack's damage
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

public class ItemWoolSlab3 extends ItemBlock {
	
	private final boolean isDoubleSlab;
	
    private final BlockSlab single_slab;
    private final BlockSlab double_slab;
	
	public ItemWoolSlab3(Block block) {
		super(block);

		// Both arrays must already be filled and hold at least four entries when this item is
		// built, or the lookup throws or stores null.
		this.single_slab = mod_vanilla.wool_single_slab[3];
		this.double_slab = mod_vanilla.wool_double_slab[3];
		this.isDoubleSlab = false;
    }
	
	@SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        // Uses the top-face (side 1) icon of this item's block for the given damage value.
        return Block.func_149634_a(this).func_149691_a(1, meta);
    }
	
	public String func_77667_c(ItemStack stack) {
		return this.isDoubleSlab ? this.double_slab.getFullSlabName(stack.func_77960_j()) : this.single_slab.getFullSlabName(stack.func_77960_j());
    }
	
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (this.isDoubleSlab) {
            return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        } else if (stack.field_77994_a == 0) {
            return false;
        } else if (!player.func_82247_a(x, y, z, side, stack)) {
            return false;
        } else {
            Block block = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            // Low three bits hold the slab type, the 8 bit marks a top-half slab
            int slabMeta = metadata & 7;
            boolean isTop = (metadata & 8) != 0;

            // Merges in place only on the upper face of a bottom slab or the lower face of a top
            // slab; e.g. metadata 10 gives type 2 with the top bit set, so a side 0 click with a
            // damage-2 stack merges.
            if ((side == 1 && !isTop || side == 0 && isTop) && block == single_slab && slabMeta == stack.func_77960_j()) {
                // The double slab is set only if its collision box is free of entities; it keeps
                // the type bits, drops the top bit, and one item is used only on success.
                if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, slabMeta, 3)) {
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                    stack.field_77994_a--;
                }
                // True is returned even when the space was blocked, so the click is used up and no
                // normal placement follows.
                return true;
            }
            else
            {
                // A non-matching click tries the block next to the clicked face before normal
                // placement.
                return mergeWithNeighbourSlab(stack, player, world, x, y, z, side) ? true : super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
            }
        }
    }
	
	@SideOnly(Side.CLIENT)
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack) {
		// The clicked coordinates are saved because the neighbour check moves x, y, z, but super
		// must still receive the clicked block.
		int origX = x;
        int origY = y;
        int origZ = z;

        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int slabMeta = metadata & 7;
        boolean isTop = (metadata & 8) != 0;

        if ((side == 1 && !isTop || side == 0 && isTop) && block == single_slab && slabMeta == stack.func_77960_j())
        {
            return true;
        }
        else
        {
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

            Block block1 = world.func_147439_a(x, y, z);
            int metadata1 = world.func_72805_g(x, y, z);
            slabMeta = metadata1 & 7;
            return block1 == single_slab && slabMeta == stack.func_77960_j() ? true : super.func_150936_a(world, origX, origY, origZ, side, player, stack);
        }
    }
	
	/**
	 * Steps one block out from the clicked face (for example, side 5 on x = 10 checks x = 11) and
	 * merges a matching single slab there whichever half it fills; it returns true for any match,
	 * placed or not, and false so the caller places normally.
	 */
	private boolean mergeWithNeighbourSlab(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side)
    {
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
        int slabMeta = metadata & 7;

        if (block == single_slab && slabMeta == stack.func_77960_j()) {
            if (world.func_72855_b(double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, double_slab, slabMeta, 3)) {
                world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                stack.field_77994_a--;
            }
            return true;
        } else {
            return false;
        }
    }

}
