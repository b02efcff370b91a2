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

/**
 * The ItemOakWoodSlab class extends the {@link net.minecraft.item.ItemBlock}
 * which initializes the new OakWoodSlab Item.
 * @see net.minecraft.item.ItemBlock
 */
public class ItemOakWoodSlab extends ItemBlock
{
	/** 
	 * The boolean is a variable used to verify
	 * whether the current slab type is a double slab.
	 */
	private final boolean isDoubleSlab;
	
	// References to the used slab blocks.
	private final BlockSlab single_slab = mod_vanilla.oak_wood_single_slab;
	/**
	 * These are instance initializers, so each item copies whatever the static slab fields hold at
	 * the moment it is constructed. Both slab blocks must be created before this item.
	 */
	private final BlockSlab double_slab = mod_vanilla.oak_wood_double_slab;
	
	/**
	 * The constructor of ItemOakWoodSlab class
	 * initializes the new Item with the specified parameters.
	 * @param block - The block that is used by the ItemStack.
	 * @see mod.mineworld.blocks.mod_vanilla.BlockSlab
	 * @see net.minecraft.item.ItemStack
	 */
	public ItemOakWoodSlab(Block block)
	{
		super(block); // Initializes and sets the Item block.
		// This is the only assignment, so isDoubleSlab is false for every instance of this class.
		this.isDoubleSlab = false; // Declares the item as a SingleSlab.
	}
	
	/**
	 * Get the IIcon object at the specified index for this item.
	 * @param damage - The damage value of the Block.
	 * @see net.minecraft.util.IIcon
	 */
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int damage)
	{
		// The icon is always taken from side 1 of the block for the given damage, whatever face is
		// being drawn.
		return Block.func_149634_a(this).func_149691_a(1, damage);
	}
	
	/**
	 * Return the unlocalized name of the Item.
	 */
	public String func_77667_c(ItemStack item_stack)
	{
		if(this.isDoubleSlab) // Verify the slab type.
		{
			// Return the name of the double_slab.
			return this.double_slab.getFullSlabName(item_stack.func_77960_j());
		}

		// Return the name of the single_slab.
		return this.single_slab.getFullSlabName(item_stack.func_77960_j());
	}
	
	/** 
	 * Callback for item usage.
	 * When a single slab is merged into a double slab,
	 * the item stack size is reduced by 1.
	 * @see net.minecraft.item.ItemStack
	 * @see net.minecraft.world.World
	 * @see net.minecraft.entity.player.EntityPlayer
	 */
	@Override
	public boolean func_77648_a(ItemStack item_stack, EntityPlayer player, World world,
			int x, int y, int z, int view, float hit_x, float hit_y, float hit_z )
	{
		// Verify the type of the slab.
		if(this.isDoubleSlab)
		{
			// The current item is double slab so call super method.
			return super.func_77648_a(item_stack, player, world, x, y, z, view, hit_x, hit_y, hit_z);
		}
		else if(item_stack.field_77994_a == 0)
		{
			// The item stack size is equal to 0.
			return false;
		}
		else if (!player.func_82247_a(x, y, z, view, item_stack))
		{
			return false;
		}
		else
		{
			Block target_block = world.func_147439_a(x, y, z);
			int target_meta = world.func_72805_g(x, y, z);
			// The low three bits hold the slab variant. For example, meta 11 (binary 1011) gives
			// damage 3.
			int target_damage = target_meta & 7;
			// Bit 8 marks an upside-down slab. Meta 11 has it set, so that slab is upside-down.
			boolean isUpsideDown = (target_meta & 8) != 0;

			// A merge in place happens only when the player clicks the top face (1) of a bottom
			// slab or the bottom face (0) of an upside-down slab, and the variant matches the held
			// stack's damage.
			if ((view == 1 && !isUpsideDown || view == 0 && isUpsideDown) 
					&& target_block == this.single_slab && target_damage == item_stack.func_77960_j())
			{
				// The double slab is placed only if its box is free of colliding entities and the
				// block set succeeds. The stack shrinks only when both hold.
				if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) 
						&& world.func_147465_d(x, y, z, this.double_slab, target_damage, 3))
				{
					// Play the slab placing sound.
					world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F,
							this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F,
							this.double_slab.field_149762_H.func_150494_d() * 0.8F);
					
					// Take 1 stack size.
					--item_stack.field_77994_a;
				}
				
				// This returns true even when the merge was refused, so normal placement is
				// skipped for this click.
				return true;
			}
			else
			{
				// When the neighbor slab block is found, reduce stack size.
				return this.mergeWithNeighbourSlab(item_stack, player, world, x, y, z, view) ? true : super.func_77648_a(item_stack, 
						player, world, x, y, z, view, hit_x, hit_y, hit_z);
			}
		}
	}
	
	/**
	 * Will return true if the Block at position x, y, z is a 
	 * single slab block with same item damage id as the currently held ItemSlab.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_150936_a(World world, int x, int y, int z, int view, EntityPlayer player, ItemStack item_stack)
	{ 
		// The clicked coordinates are kept because x, y and z are shifted below, and the fallback
		// check must use the original position.
		int original_x = x;
		int original_y = y;
		int original_z = z;
		Block target_block = world.func_147439_a(x, y, z);
		int target_meta = world.func_72805_g(x, y, z);
		int target_damage = target_meta & 7;
		boolean isUpsideDown = (target_meta & 8) != 0;

		// This is the same in-place match used when the item is used.
		if ((view == 1 && !isUpsideDown || view == 0 && isUpsideDown) 
				&& target_block == this.single_slab && target_damage == item_stack.func_77960_j())
		{
			// We found the first slab.
			return true;
		}
		else
		{
			// If not found yet, check the side surroundings.
			
			if(view == 0)
			{
				// Check below.
				--y;
			}

			// The face index moves the position one block onto the clicked side. For example, view
			// 1 at y=10 checks y=11.
			if(view == 1)
			{
				// Check above.
				++y;
			}

			if(view == 2)
			{
				// Check the north side.
				--z;
			}

			if(view == 3)
			{
				// Check the south side.
				++z;
			}

			if(view == 4)
			{
				// Check the west side.
				--x;
			}

			if(view == 5)
			{
				// Check the east side.
				++x;
			}

			// Locate the block and meta data.
			target_block = world.func_147439_a(x, y, z);
			target_meta = world.func_72805_g(x, y, z);
			target_damage = target_meta & 7;

			// The neighbour test ignores the upside-down bit, so a slab of either half qualifies.
			if (target_block == this.single_slab && target_damage == item_stack.func_77960_j())
			{
				return true;
			}
			else
			{
				// The fallback gets the unshifted coordinates and the original face.
				return super.func_150936_a(world, original_x, original_y, original_z, view, player, item_stack);
			}
		}
	}
	
	/**
	 * Will check if we can turn our single-slab into
	 * a double slab if the slab is located on sides.
	 */
	private boolean mergeWithNeighbourSlab(ItemStack item_stack, EntityPlayer player,
			World world, int x, int y, int z, int view)
	{
		// Faces 0 to 5 map to -y, +y, -z, +z, -x, +x. Any other value leaves the position
		// unchanged.
		if(view == 0)
		{
			// Check below.
			--y;
		}

		if(view == 1)
		{
			// Check above.
			++y;
		}

		if(view == 2)
		{
			// Check the north side.
			--z;
		}

		if(view == 3)
		{
			// Check the south side.
			++z;
		}

		if(view == 4)
		{
			// Check the west side.
			--x;
		}

		if(view == 5)
		{
			// Check the east side.
			++x;
		}
		
		// Check the meta data.
		Block target_block = world.func_147439_a(x, y, z);
		int target_meta = world.func_72805_g(x, y, z);
		int target_damage = target_meta & 7;
		
		// A match here converts the neighbouring slab, not the clicked block, into the double
		// slab, keeping its variant.
		if (target_block == this.single_slab && target_damage == item_stack.func_77960_j())
		{
			if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) 
					&& world.func_147465_d(x, y, z, this.double_slab, target_damage, 3))
			{
				// Play the slab placing sound.
				world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F,
						this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F,
						this.double_slab.field_149762_H.func_150494_d() * 0.8F);
				
				// Take 1 stack size.
				--item_stack.field_77994_a;
			}
			
			// This returns true on a match even if placement failed, which stops the caller from
			// placing a normal block.
			return true;
		}
		else
		{
			// On false, the caller falls back to ordinary block placement.
			return false;
		}
	}
}
