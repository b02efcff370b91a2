package mod.mineworld.blocks.mod_colors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import mod.mineworld.mod_colors;
import mod.mineworld.mod_tabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockColoredBookshelf extends Block
{	
    public IIcon icon[];
	
    public BlockColoredBookshelf()
    {
    	super(Material.field_151575_d);
    	this.icon = new IIcon[16];
    	this.func_149647_a(mod_tabs.tabColorBlocks);
    }
    
    @SideOnly(Side.CLIENT)

    /**
     * From the specified side and block metadata retrieves the blocks texture. Args: side, metadata
     */
    public IIcon func_149691_a(int side, int meta)
    {
    	// Top and bottom faces reuse the coloured plank texture for the same meta, and the four
    	// sides use this block's own icon for that meta.
    	return side != 1 && side != 0 ? this.icon[meta] : mod_colors.colored_oak_planks.func_149691_a(side, meta);
    }
    
    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random random)
    {
        // Breaking always yields three of the dropped item, whatever the random source gives.
        return 3;
    }
    
    @SideOnly(Side.CLIENT)

    public void func_149651_a(IIconRegister reg)
    {
    	// One icon per meta from 0 to 15; meta above 15 would index past the array when rendered.
    	for (int i = 0; i < this.icon.length; i++) {
    		this.icon[i] = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + "colored" + "_" + ItemDye.field_150921_b[this.getMetadata(i)]);
    	}    	
    }
    
    public int func_149692_a(int meta) {
        return 0;
    }

    /**
     * Pick-block gives the shelf of the colour picked, though the books it drops have none.
     */
    public int func_149643_k(World world, int x, int y, int z) {
        return world.func_72805_g(x, y, z);
    }
    
    @SideOnly(Side.CLIENT)
    
    /**
     * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
     */
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        // Lists one stack per icon slot, giving sixteen variants with meta 0 to 15.
        for (int i = 0; i < this.icon.length; i++) {    
            list.add(new ItemStack(item, 1, i));
        }
    }
    
    @SideOnly(Side.CLIENT)
    public static int getMetadata(int metadata) {

    	// Inverts the low four bits, so texture index 0 maps to dye name 15 and 15 maps to 0; for
    	// example 3 gives ~3 & 15 = 12.
    	return ~metadata & 15;
    }
    
    /**
     * Returns the ID of the items to drop on destruction.
     */
    public Item func_149650_a(int meta, Random random, int fortune)
    {
        return Items.field_151122_aG;
    }
}
