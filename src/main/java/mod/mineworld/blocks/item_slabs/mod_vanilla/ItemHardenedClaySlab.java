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
 * Places the hardened clay slab item, merging a second matching slab into the double slab block.
 */
public class ItemHardenedClaySlab extends ItemBlock{
private final boolean isDoubleSlab;
	
	private final BlockSlab single_slab;
	
	
	private final BlockSlab double_slab;
	
	public ItemHardenedClaySlab(Block par1) {
		super(par1);
		// Always false, so the double-slab branches never run for this item.
		isDoubleSlab = false;
		this.single_slab = mod_vanilla.hardened_clay_single_slab;
        this.double_slab = mod_vanilla.hardened_clay_double_slab;
        
	}
	
	@SideOnly (Side.CLIENT)
	public IIcon func_77617_a(int par1)
    {
		// Icon is taken from side 1 of the placed block for the given damage value.
		return Block.func_149634_a(this).func_149691_a(1, par1);
    }
	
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
	public boolean func_77648_a (ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l, float xxx, float yyy, float zzz){
		if(this.isDoubleSlab){
			return super.func_77648_a(itemstack, entityplayer, world, i, j, k, l, xxx, yyy, zzz);
		}
		else{
			// An empty stack places nothing.
			if (itemstack.field_77994_a == 0){
                return false;
            }
            else if (!entityplayer.func_82247_a(i, j, k, l, itemstack)){
                return false;
            }
            else{
                Block block = world.func_147439_a(i, j, k);
                int metadata = world.func_72805_g(i, j, k);
                // Low three bits are the variant; e.g. metadata 10 is type 2 in the upper half.
                int slabType = metadata & 7;
                // bit 8 marks a slab in the upper half of the block
                boolean flag = (metadata & 8) != 0;

                // Merges only on the top face of a lower slab or the bottom face of an upper slab.
                if (((l == 1 && !flag) || (l == 0 && flag)) && block == single_slab && slabType == itemstack.func_77960_j()){
                	// Requires the double slab's collision box to be clear of entities; the half
                	// bit is dropped.
                	if (world.func_72855_b(double_slab.func_149668_a(world, i, j, k)) && world.func_147465_d(i, j, k, double_slab, slabType, 3)){
                        world.func_72908_a(i + 0.5F, j + 0.5F, k + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                        // The item is used only after a successful replacement.
                        --itemstack.field_77994_a;
                    }
                    return true;
                }
                else{
                	// Falls back to merging with the neighbour on the clicked side, then to
                	// ordinary placement.
                	return this.mergeWithNeighbourSlab(itemstack, entityplayer, world, i, j, k, l) ? true : super.func_77648_a(itemstack, entityplayer, world, i, j, k, l, xxx, yyy, zzz);
                }
            }
		}
	}
	/**
	 * Client-side prediction of whether a click would merge slabs.
	 */
	@SideOnly(Side.CLIENT)
    public boolean func_150936_a(World par1World, int par2, int par3, int par4, int par5, EntityPlayer par6EntityPlayer, ItemStack par7ItemStack)
    {
		// Original coordinates are kept for the fallback check after the neighbour step.
		int origX = par2;
        int origY = par3;
        int origZ = par4;
		Block block = par1World.func_147439_a(par2, par3, par4);
        int metadata = par1World.func_72805_g(par2, par3, par4);
        int slabType = metadata & 7;
        boolean flag1 = (metadata & 8) != 0;

        if (((par5 == 1 && !flag1) || (par5 == 0 && flag1)) && block == single_slab && slabType == par7ItemStack.func_77960_j())
        {
            return true;
        }
        else
        {
            // step to the neighbouring block on the clicked side
            if (par5 == 0) par3 -= 1;
            if (par5 == 1) par3 += 1;
            if (par5 == 2) par4 -= 1;
            if (par5 == 3) par4 += 1;
            if (par5 == 4) par2 -= 1;
            if (par5 == 5) par2 += 1;
            Block neighbour = par1World.func_147439_a(par2, par3, par4);
            int neighbourMetadata = par1World.func_72805_g(par2, par3, par4);
            // Neighbour match ignores the half bit.
            slabType = neighbourMetadata & 7;
            return neighbour == single_slab && slabType == par7ItemStack.func_77960_j() ? true : super.func_150936_a(par1World, origX, origY, origZ, par5, par6EntityPlayer, par7ItemStack);
        }
    }
	/**
	 * Steps one block from the clicked face (0 down, 1 up, 2 -z, 3 +z, 4 -x, 5 +x) and merges
	 * there.
	 */
	private boolean mergeWithNeighbourSlab(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7){
		if (par7 == 0){
            --par5;
        }
        if (par7 == 1){
            ++par5;
        }
        if (par7 == 2){
            --par6;
        }
        if (par7 == 3){
            ++par6;
        }
        if (par7 == 4){
            --par4;
        }
        if (par7 == 5){
            ++par4;
        }
        Block block = par3World.func_147439_a(par4, par5, par6);
        int metadata = par3World.func_72805_g(par4, par5, par6);
        int slabType = metadata & 7;

        if (block == single_slab && slabType == par1ItemStack.func_77960_j()){
        	if (par3World.func_72855_b(double_slab.func_149668_a(par3World, par4, par5, par6)) && par3World.func_147465_d(par4, par5, par6, double_slab, slabType, 3)){
                par3World.func_72908_a(par4 + 0.5F, par5 + 0.5F, par6 + 0.5F, double_slab.field_149762_H.func_150496_b(), (double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, double_slab.field_149762_H.func_150494_d() * 0.8F);
                --par1ItemStack.field_77994_a;
            }
            // True marks the click as handled even if the world refused the double slab.
            return true;
        }
        else{
        	return false;
        }
	}
}
