/*
 * A colored wooden slab with eight color variants kept in the low three metadata bits, while bit 8
 * marks a double slab that shows its top face on every side. Icons, names and the creative list
 * all go through getMetadata, which turns a variant number into a reversed index into the ItemDye
 * name array. Drops and the two-item stacks are always the single-slab block paired with this one,
 * found by identity checks against the mod_colors block fields.
 */
package mod.mineworld.blocks.mod_colors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import mod.mineworld.mod_colors;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockColoredHalfWoodSlab2 extends BlockColoredWoodSlab2
{
    /**
     * The length of eight bounds both the icon registration loop and the creative-menu loop.
     */
    private IIcon [] icon_top = new IIcon[8];
	private IIcon[] icon_side = new IIcon[8];
	
	private int type;

    public BlockColoredHalfWoodSlab2(boolean doubleSlab, int type)
    {
        super(doubleSlab, Material.field_151575_d, type);
        this.type = type;
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
    	// With bit 8 set on a double slab every face is treated as side 1, so the top icon is used
    	// all round.
    	if (this.isDoubleSlab && (meta & 8) != 0) side = 1;
    	
    	// The mask keeps the index in 0..7; meta 13 gives 5. Registration stores the same icon in
    	// both arrays, so top and side look alike.
    	return side != 1 && side != 0 ? this.icon_side[meta & 7] : this.icon_top[meta & 7];
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
    	// Variant i uses dye index getMetadata(8+i) = 7-i, so i=0 reads entry 7 and i=7 reads
    	// entry 0.
    	for(int i=0; i<icon_top.length; i++) {
    		this.icon_side[i] = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + "colored" + "_" + ItemDye.field_150921_b[getMetadata(8+i)]);
    		this.icon_top[i] = this.icon_side[i];
    	}
    }

    /**
     * Single and double slabs of one wood map to the same single-slab item; any block not matched
     * falls through to the palm single slab.
     */
    public Item func_149650_a(int meta, Random random, int fortune)
    {
		if (this == mod_colors.colored_single_oak_wood_slab_2  || this == mod_colors.colored_double_oak_wood_slab_2)
			return Item.func_150898_a(mod_colors.colored_single_oak_wood_slab_2);
		else if (this == mod_colors.colored_single_spruce_wood_slab_2  || this == mod_colors.colored_double_spruce_wood_slab_2)
			return Item.func_150898_a(mod_colors.colored_single_spruce_wood_slab_2);
		else if (this == mod_colors.colored_single_birch_wood_slab_2  || this == mod_colors.colored_double_birch_wood_slab_2)
			return Item.func_150898_a(mod_colors.colored_single_birch_wood_slab_2);
		else if (this == mod_colors.colored_single_jungle_wood_slab_2  || this == mod_colors.colored_double_jungle_wood_slab_2)
			return Item.func_150898_a(mod_colors.colored_single_jungle_wood_slab_2);
		else if (this == mod_colors.colored_single_acacia_wood_slab_2 || this == mod_colors.colored_double_acacia_wood_slab_2)
			return Item.func_150898_a(mod_colors.colored_single_acacia_wood_slab_2);
		else if (this == mod_colors.colored_single_big_oak_wood_slab_2 || this == mod_colors.colored_double_big_oak_wood_slab_2)
			return Item.func_150898_a(mod_colors.colored_single_big_oak_wood_slab_2);
		else if (this == mod_colors.colored_single_apple_wood_slab_2 || this == mod_colors.colored_double_apple_wood_slab_2)
			return Item.func_150898_a(mod_colors.colored_single_apple_wood_slab_2);
		else
			return Item.func_150898_a(mod_colors.colored_single_palm_wood_slab_2);
    }

    /**
     * The stack always holds two items, with the variant in its damage value; type 13 becomes
     * damage 5.
     */
    protected ItemStack func_149644_j(int type)
    {
    	if (this == mod_colors.colored_single_oak_wood_slab_2 || this == mod_colors.colored_double_oak_wood_slab_2) 
    		return new ItemStack(Item.func_150898_a(mod_colors.colored_single_oak_wood_slab_2), 2, type & 7);
    	else if (this == mod_colors.colored_single_spruce_wood_slab_2 || this == mod_colors.colored_double_spruce_wood_slab_2) 
    		return new ItemStack(Item.func_150898_a(mod_colors.colored_single_spruce_wood_slab_2), 2, type & 7);
    	else if (this == mod_colors.colored_single_birch_wood_slab_2 || this == mod_colors.colored_double_birch_wood_slab_2) 
    		return new ItemStack(Item.func_150898_a(mod_colors.colored_single_birch_wood_slab_2), 2, type & 7);
    	else if (this == mod_colors.colored_single_jungle_wood_slab_2 || this == mod_colors.colored_double_jungle_wood_slab_2) 
    		return new ItemStack(Item.func_150898_a(mod_colors.colored_single_jungle_wood_slab_2), 2, type & 7);
    	else if (this == mod_colors.colored_single_acacia_wood_slab_2 || this == mod_colors.colored_double_acacia_wood_slab_2) 
    		return new ItemStack(Item.func_150898_a(mod_colors.colored_single_acacia_wood_slab_2), 2, type & 7);
    	else if (this == mod_colors.colored_single_big_oak_wood_slab_2 || this == mod_colors.colored_double_big_oak_wood_slab_2) 
    		return new ItemStack(Item.func_150898_a(mod_colors.colored_single_big_oak_wood_slab_2), 2, type & 7);
    	else if (this == mod_colors.colored_single_apple_wood_slab_2 || this == mod_colors.colored_double_apple_wood_slab_2) 
    		return new ItemStack(Item.func_150898_a(mod_colors.colored_single_apple_wood_slab_2), 2, type & 7);
    	else return new ItemStack(Item.func_150898_a(mod_colors.colored_single_palm_wood_slab_2), 2, type & 7);
    }

    public String getFullSlabName(int meta)
    {
        // Out-of-range metadata is clamped to variant 0 so the dye array lookup below stays in
        // bounds.
        if (meta < 0 || meta >= 8)
        {
            meta = 0;
        }

        // Meta 2 gives getMetadata(10) = 5, so the parent's name is joined with dye entry 5.
        return super.func_149739_a() + "." + ItemDye.field_150921_b[getMetadata(meta+8)];
    }

    /**
     * Damage value given to the dropped item; strips the top flag.
     */
    public int func_149692_a(int meta)
    {
        // Meta 12 gives 4.
        return meta & 7;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        // One stack per variant 0..7, each with a count of one.
        for (int meta = 0; meta < this.icon_top.length; meta++) {
            list.add(new ItemStack(item, 1, meta));
        }
    }


	/**
	 * Maps a slot to its dye index in reverse order.
	 */
	public static int getMetadata(int slot)
	{
		// For 0..15 this equals 15-slot: slot 8 gives 7 and slot 15 gives 0.
		return ~slot & 15;
	}
	
}
