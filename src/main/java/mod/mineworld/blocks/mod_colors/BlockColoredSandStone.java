package mod.mineworld.blocks.mod_colors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import mod.mineworld.mod_tabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Sandstone with sixteen dye variants and separate side, top and bottom textures. The type string
 * becomes part of the side texture name.
 */
public class BlockColoredSandStone extends Block {
    @SideOnly(Side.CLIENT)
	private IIcon[] field_150158_M;
	private IIcon[] field_150159_N = new IIcon[16];
	private IIcon[] field_150160_O = new IIcon[16];
	
	private String type;
	
	public BlockColoredSandStone(String type)
    {
        super(Material.field_151576_e);
        this.func_149647_a(mod_tabs.tabColorBlocks);
        this.type = type;
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Side 1 uses the top icons and side 0 the bottom icons. Horizontal faces use the side
        // icons, where out-of-range metadata falls back to icon 0, but the top and bottom lookups
        // have no such guard.
        return side != 1 ? (side == 0 ? this.field_150160_O[meta] : this.field_150158_M[meta >= 0 && meta < this.field_150158_M.length ? meta : 0]) : this.field_150159_N[meta];
    }
    

    /**
     * Damage value given to the dropped item; keeps the full metadata.
     */
    public int func_149692_a(int meta)
    {
        return meta;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        for (int meta = 0; meta < 16; meta++) {
            list.add(new ItemStack(item, 1, meta));
        }
    }

	/**
	 * Maps a slot to its dye index in reverse order.
	 */
	@SideOnly(Side.CLIENT)
	public static int getMetadata(int slot)
	{
		return ~slot & 15;
	}
    
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
    	this.field_150158_M = new IIcon[16];
    	// meta counts down from 15 and func_149692_a returns it unchanged, so icon i gets dye 15 -
    	// i. This is the same order getMetadata(i) gives.
    	int meta = 15;
		for (int i = 0; i < this.field_150158_M.length; i++) {
    		// The side texture name is "<block texture>_<type>_colored_<dye>".
    		this.field_150158_M[i] = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + this.type + "_" + "colored" + "_" + ItemDye.field_150921_b[func_149692_a(meta)]);
    		field_150159_N[i] = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + "top" + "_" + "colored" + "_" + ItemDye.field_150921_b[func_149692_a(meta)]);
    		field_150160_O[i] = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + "bottom" + "_" + "colored" + "_" + ItemDye.field_150921_b[func_149692_a(meta)]);
    		meta--;
    	}
    }
}
