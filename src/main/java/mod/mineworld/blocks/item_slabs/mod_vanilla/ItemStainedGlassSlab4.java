/*
 * Item for the index-4 stained glass half slab that, besides plain ItemBlock placement, can fill a
 * matching placed half slab into the index-4 double slab. On use, func_77648_a checks the clicked
 * block, then the block on the clicked face through mergeWithNeighbourSlab, and places normally
 * only when neither matches. func_150936_a repeats both checks without changing the world to say
 * whether placement is possible. Matching means the block is single_slab and its metadata & 7
 * equals the stack's func_77960_j value.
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

public class ItemStainedGlassSlab4 extends ItemBlock
{
	// for custom halfslabs
	private final BlockSlab single_slab = mod_vanilla.stained_glass_single_slab[4];
	/**
	 * Field initialisers run during construction, so index 4 of both static arrays must already be
	 * set when the item is created.
	 */
	private final BlockSlab double_slab = mod_vanilla.stained_glass_double_slab[4];
	
	private final boolean isDoubleSlab;
	
	public ItemStainedGlassSlab4(Block block)
	{
		super(block);
		this.isDoubleSlab = false;
	}
	
	/**
	 * Asks the block tied to this item for its icon, passing 1 and the damage value, so the icon
	 * varies only with damage.
	 */
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int damage)
	{
		return Block.func_149634_a(this).func_149691_a(1, damage);
	}
	
	public String func_77667_c(ItemStack itemstack)
	{
		if(isDoubleSlab)
		{
			return double_slab.getFullSlabName(itemstack.func_77960_j());
		}
		else
		{
			return single_slab.getFullSlabName(itemstack.func_77960_j());
		}
	}
	
	/**
	 * Zero field_77994_a or a refusal from func_82247_a ends the call with false before any world
	 * lookup.
	 */
	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if(isDoubleSlab)
		{
			return super.func_77648_a(itemstack, player, world, x, y, z, side, hitX, hitY, hitZ);
		}
		
        if (itemstack.field_77994_a == 0)
        {
        	return false;
        }
        else if (!player.func_82247_a(x, y, z, side, itemstack))
        {
        	return false;
        }
        else
        {
    		Block block = world.func_147439_a(x, y, z);
    		int metadata = world.func_72805_g(x, y, z);
    		// metadata & 7 is the type and bit 8 the ceiling flag; metadata 12 gives type 4 with
    		// ceiling true.
    		int type = metadata & 7;
    		boolean ceiling = (metadata & 8) != 0;
    		
            // The direct merge needs side 1 on a slab without the ceiling bit or side 0 on one
            // with it. For example, metadata 4 clicked on side 0 does not qualify and falls to the
            // neighbour test at y - 1.
            if ((side == 1 && !ceiling || side == 0 && ceiling) && block == this.single_slab && type == itemstack.func_77960_j())
            {
            	if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)))
                {
                    if (world.func_147465_d(x, y, z, this.double_slab, type, 3))
                    {
                        // The sound plays at the block centre from double_slab's sound field; the
                        // second value is averaged with 1.0 and the third scaled by 0.8, so 1.0
                        // and 1.0 give 1.0 and 0.8.
                        world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F,
                        		this.double_slab.field_149762_H.func_150496_b(),
                        		(this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F,
                        		this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                        --itemstack.field_77994_a;
                    }
                }

            	// It returns true whether or not the set succeeded, which keeps normal placement
            	// from running on a matching slab.
            	return true;
            }
            else if(this.mergeWithNeighbourSlab(itemstack, player, world, x, y, z, side))
        	{
        		return true;
        	}
        	else
        	{
        		return super.func_77648_a(itemstack, player, world, x, y, z, side, hitX, hitY, hitZ);
        	}
        }
	}
	
	@SideOnly(Side.CLIENT)	
	/**
     * Returns true if the given ItemBlock can be placed on the given side of the given block position.
     */
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack itemstack)
    {
    	// The shifted x, y and z are for the neighbour read; the fallback below gets these saved
    	// clicked values.
    	int xorig = x, yorig = y, zorig = z;

    	Block block = world.func_147439_a(x, y, z);
		int metadata = world.func_72805_g(x, y, z);
		int type = metadata & 7;
		boolean ceiling = (metadata & 8) != 0;
        if ((side == 1 && !ceiling || side == 0 && ceiling) && block == this.single_slab && type == itemstack.func_77960_j())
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

            block = world.func_147439_a(x, y, z);
            metadata = world.func_72805_g(x, y, z);
    		type = metadata & 7;

            // The neighbour's ceiling bit is ignored, so any same-type single_slab beside the
            // clicked face reports true.
            if(block == this.single_slab && type == itemstack.func_77960_j())
            {
            	return true;
            }
            else
            {
            	return super.func_150936_a(world, xorig, yorig, zorig, side, player, itemstack);
            }
        }
    }
    
    /**
	 * Returns true if the slab next to the given side matches this item and gets stacked into a double slab.
	 */
    private boolean mergeWithNeighbourSlab(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side)
    {
        // Step to the neighbour on the clicked side, using the same mapping as in
        // func_150936_a.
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
        int type = metadata & 7;

        // Only the neighbour's block and type are compared. Clicking side 4 at (10, 70, 3), for
        // example, tests (9, 70, 3).
        if(block == this.single_slab && type == itemstack.func_77960_j())
        {
        	if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)))
            {
        		if(world.func_147465_d(x, y, z, this.double_slab, type, 3))
        		{
                	world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F,
                			this.double_slab.field_149762_H.func_150496_b(),
                			(this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F,
                			this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                	--itemstack.field_77994_a;
            	}
            }

            return true;
        }
        else
        {
            // False tells func_77648_a to go on to ordinary placement.
            return false;
        }
    }
}
