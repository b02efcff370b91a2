/*
 * Item form of the stained glass slabs stored at index 10 of mod_vanilla's single and double slab
 * arrays; it lets a held stack turn a matching single slab into the double slab instead of placing
 * a new block. func_77648_a tries the clicked block first, then the neighbour on the clicked face
 * through mergeWithNeighbourSlab, and only after both fail hands over to ItemBlock's own handling.
 * func_150936_a repeats those two matching tests without changing the world. Either test needs the
 * block to be single_slab with its low three metadata bits equal to the stack's func_77960_j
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

public class ItemStainedGlassSlab10 extends ItemBlock {
   
    /**
     * Fixed at false by the constructor, so func_77648_a and func_77667_c take their single-slab
     * branches.
     */
    private final boolean isDoubleSlab;
    private final BlockSlab single_slab;
    private final BlockSlab double_slab;
    
    public ItemStainedGlassSlab10(Block block) {
        super(block);
        isDoubleSlab = false;
        // Both slabs come from index 10 of the mod_vanilla arrays, which must already be filled
        // when this item is built, or these fields hold whatever the arrays held at that moment.
        this.single_slab = mod_vanilla.stained_glass_single_slab[10];
        this.double_slab = mod_vanilla.stained_glass_double_slab[10];
    }

    
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        // Finds the block for this item through Block.func_149634_a and asks it for an icon,
        // passing 1 and the item's damage value.
        return Block.func_149634_a(this).func_149691_a(1, damage);
    }

    
    public String func_77667_c(ItemStack stack) {
        // The name comes from the slab block's getFullSlabName, keyed by the stack's func_77960_j
        // value.
        return this.isDoubleSlab ? this.double_slab.getFullSlabName(stack.func_77960_j()) : this.single_slab.getFullSlabName(stack.func_77960_j());
    }

    
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (this.isDoubleSlab) {
            return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        }
        
        else if (stack.field_77994_a == 0) {
            // A stack whose field_77994_a is 0 returns false before the world is read.
            return false;
        }
        
        else if (!player.func_82247_a(x, y, z, side, stack)) {
            // If player.func_82247_a rejects this position, side and stack, nothing is changed.
            return false;
        }
        
        else {
        	Block block = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            // low three bits hold the slab type, bit 8 marks an upper-half slab
            int slabType = metadata & 7;
            boolean isTopSlab = (metadata & 8) != 0;
            
            // Merge in place only when the click hits the open face of the slab: side 1 of a lower
            // slab or side 0 of an upper one. Example: metadata 9 gives slabType 1 and isTopSlab
            // true, so side 0 with a stack value of 1 merges here.
            if (((side == 1 && !isTopSlab) || (side == 0 && isTopSlab)) && block == this.single_slab && slabType == stack.func_77960_j()) {
                // field_77994_a drops by one only when both world calls return true; the second
                // receives the double slab, slabType and flag 3.
                if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, slabType, 3)) {
                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                    --stack.field_77994_a;
                }
                // Returns true even if the world calls failed, so the click is used up and nothing
                // is placed elsewhere.
                return true;
            }
            else {
                // Otherwise try the block next to the clicked face; the superclass runs only when
                // that neighbour does not match.
                return this.mergeWithNeighbourSlab(stack, player, world, x, y, z, side) ? true : super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
            }
        }
    }


/**
 * Mirrors the tests of func_77648_a without touching the world. The neighbour test looks only at
 * block and slabType, not at the upper-half bit.
 */
@SideOnly(Side.CLIENT)
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack)
    {
        // The clicked coordinates are saved because the superclass fallback must receive them, not
        // the shifted ones.
        int originalX = x;
        int originalY = y;
        int originalZ = z;
        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        int slabType = metadata & 7;
        boolean isTopSlab = (metadata & 8) != 0;

        if (((side == 1 && !isTopSlab) || (side == 0 && isTopSlab))&& block == this.single_slab &&slabType == stack.func_77960_j())
        {
            return true;
        }
        else
        {
            // Step one block toward the clicked face: sides 0 and 1 move y down and up, 2 and 3
            // move z, 4 and 5 move x; any other side value leaves the position unchanged.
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

            Block adjacentBlock = world.func_147439_a(x, y, z);
            int adjacentMetadata = world.func_72805_g(x, y, z);
            slabType = adjacentMetadata & 7;
            return adjacentBlock == this.single_slab && slabType == stack.func_77960_j() ? true : super.func_150936_a(world, originalX, originalY, originalZ, side, player, stack);
        }
    }
    
/**
 * Shifts one block toward the clicked face and merges a matching single slab there. It returns
 * true whenever the neighbour matches, even if the world calls fail, so func_77648_a skips its
 * fallback.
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
        
        // The upper-half bit is not tested here, so a matching neighbour in either half is merged.
        if(block == this.single_slab && slabType == stack.func_77960_j()) {
            if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, slabType, 3)) {
                world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
                --stack.field_77994_a;
            }

            return true;
        }
        else {
            return false;
        }

    }


}
