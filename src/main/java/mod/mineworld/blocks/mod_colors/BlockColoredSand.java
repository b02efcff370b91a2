/*
 * A falling sand block with sixteen color variants, one per metadata value. All icons sit in one
 * static array filled at registration, entry i using the dye index 15-i from getMetadata. Drops
 * keep the full metadata on the colored_sand item.
 */
package mod.mineworld.blocks.mod_colors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import mod.mineworld.mod_colors;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.MapColor;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockColoredSand extends BlockFalling
{
	/**
	 * Static, so every instance shares these icons and the last registration fills them for all.
	 */
	private static IIcon[] icon = new IIcon[16];

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Taken modulo 16, so metadata 17 gives icon 1.
        return this.icon[meta % icon.length];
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
        for (int meta = 0; meta < this.icon.length; meta++) {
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
    	for(int i=0; i<this.icon.length; i++) {
    		// i=0 uses dye entry 15 and i=15 uses entry 0.
    		this.icon[i] = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + "colored" + "_" + ItemDye.field_150921_b[getMetadata(i)]);
    	}
    }
    
    public Item func_149650_a(int meta, Random random, int fortune)
    {
    	// Every colored sand block drops the colored_sand item.
    	return Item.func_150898_a(mod_colors.colored_sand);
    }

    public MapColor func_149728_f(int meta)
    {
        // Only metadata 1 gets the first map color; all other values share the second.
        return meta == 1 ? MapColor.field_151664_l : MapColor.field_151658_d;
    }
    
}
