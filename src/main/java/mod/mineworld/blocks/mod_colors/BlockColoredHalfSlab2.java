/*
 * A stone-type coloured slab for a second set of eight dye colours: meta & 7 picks the colour and
 * the value-8 bit marks the double form. Icons, names, the creative list and drops all use that
 * same colour index. Drops are resolved by identity against four slab pairs in mod_colors, with
 * stone brick as the fallback.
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

public class BlockColoredHalfSlab2 extends BlockColoredSlab2
{
	/**
	 * Each array holds eight icons indexed by meta & 7, and stays null until func_149651_a fills
	 * it.
	 */
	private IIcon[] icon_top;
	private IIcon[] icon_side;
	/**
	 * Inserted into texture paths right before "colored", with no separator of its own.
	 */
	private String side;
	/**
	 * Types 0 and 1 get a distinct top texture; any other type reuses the side icon for top and
	 * bottom.
	 */
	private int type;
	
	public BlockColoredHalfSlab2(boolean doubleSlab, String side, int type)
	{
		super(doubleSlab, Material.field_151576_e, type);
		this.side = side;
		this.icon_top = new IIcon[8];
		this.icon_side = new IIcon[8];
		this.type = type;
	}
	
	 @SideOnly(Side.CLIENT)

	 /**
	  * From the specified side and block metadata retrieves the blocks texture. Args: side, metadata
	  */
	 public IIcon func_149691_a(int side, int meta)
	 {
		 // Only the low three bits choose the colour; bit 8 is the double-slab flag.
		 // A double slab with bit 8 set renders every face with the face-1 icon.
		 if (this.isDoubleSlab && (meta & 8) != 0) side= 1;
		 // Faces 0 and 1 take icon_top and the side faces take icon_side.
		 return side != 1 && side != 0 ? this.icon_side[meta & 7] : this.icon_top[meta & 7];
	 }
	 
	 @SideOnly(Side.CLIENT)
	 public void func_149651_a(IIconRegister reg)
	 {
		 // Because j starts at 8, getMetadata gives 7 down to 0: icon 0 uses dye name 7 and icon 7
		 // uses dye name 0.
		 int j = 8;  		  
  
		 for (int i = 0; i < 8; i++) {
			 this.icon_side[i]  = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + this.side + "colored" + "_" + ItemDye.field_150921_b[this.getMetadata(j)]);
			 if(this.type == 0 || this.type == 1)
				 this.icon_top[i] = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + "top" + "_" + "colored" + "_" + ItemDye.field_150921_b[this.getMetadata(j)]);
			 else
				 this.icon_top[i] = this.icon_side[i];
			 j++; 
		 } 
	    
	 }
	 
	 /**
      * Returns the ID of the items to drop on destruction.
      */
     public Item func_149650_a(int meta, Random random, int fortune)
     {
         // Single and double forms of a kind both drop that kind's single slab; a block matching
         // none of the four pairs drops the stone brick slab.
         return this != mod_colors.colored_single_stone_slab_2 && this != mod_colors.colored_double_stone_slab_2 ? (this != mod_colors.colored_single_sand_stone_slab_2 && this != mod_colors.colored_double_sand_stone_slab_2 ? (this != mod_colors.colored_single_cobblestone_slab_2 && this != mod_colors.colored_double_cobblestone_slab_2 ? (this != mod_colors.colored_single_brick_slab_2 && this != mod_colors.colored_double_brick_slab_2 ? Item.func_150898_a(mod_colors.colored_single_stone_brick_slab_2) : Item.func_150898_a(mod_colors.colored_single_brick_slab_2)) : Item.func_150898_a(mod_colors.colored_single_cobblestone_slab_2)) : Item.func_150898_a(mod_colors.colored_single_sand_stone_slab_2)) : Item.func_150898_a(mod_colors.colored_single_stone_slab_2);
     }
     
     protected ItemStack func_149644_j(int meta)
	 {
		 // This uses the same mapping as the drop method but returns two slabs with only the
		 // colour bits, e.g. meta 13 gives damage 5.
		 return this != mod_colors.colored_single_stone_slab_2 && this != mod_colors.colored_double_stone_slab_2 ? (this != mod_colors.colored_single_sand_stone_slab_2 && this != mod_colors.colored_double_sand_stone_slab_2 ? (this != mod_colors.colored_single_cobblestone_slab_2 && this != mod_colors.colored_double_cobblestone_slab_2 ? (this != mod_colors.colored_single_brick_slab_2 && this != mod_colors.colored_double_brick_slab_2 ? new ItemStack(Item.func_150898_a(mod_colors.colored_single_stone_brick_slab_2), 2, meta & 7) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_brick_slab_2), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_cobblestone_slab_2), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_sand_stone_slab_2), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_stone_slab_2), 2, meta & 7);
	 }
     
     /**
      * Returns the slab block name with step type.
      */
     public String getFullSlabName(int meta) {
    	 
         if (meta < 0 || meta >= 8)
         {
             meta = 0;
         }
 		// The +8 matches the icon loop's offset, so meta 0 maps to ~8 & 15 = 7, the same dye as
 		// icon 0.
 		return super.func_149739_a() + "." + ItemDye.field_150921_b[this.getMetadata(meta + 8)];
     }

     @Override
      public int func_149692_a(int meta) {
    	 // Dropped damage keeps the colour and clears the double flag, so meta 11 drops damage 3.
    	 return meta & 7;
      }

     @SideOnly(Side.CLIENT)
     
     /**
      * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
      */
     public void func_149666_a(Item item, CreativeTabs tab, List list)
     {
         // Adds one entry per colour, damage 0 to 7, since icon_top holds eight icons.
         for (int i = 0; i < this.icon_top.length; i++) {    
             list.add(new ItemStack(item, 1, i));
         }
     }
     /**
      * Equals 15 - metadata for inputs 0 to 15, and the mask keeps any other input within 0 to 15
      * too.
      */
     public static int getMetadata(int metadata) {

    	 return ~metadata & 15;
     }
}
