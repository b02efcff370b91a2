/*
 * A wooden coloured slab for eight dye colours chosen by meta & 7, with the value-8 bit marking
 * the double form. Icons are registered once per colour and shared by the top, bottom and sides.
 * The name, the creative list and drops use the same colour index as the icons. Drops are resolved
 * by identity against eight wood kinds in mod_colors, with palm as the fallback.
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

public class BlockColoredHalfWoodSlab1 extends BlockColoredWoodSlab1
{
	/**
	 * After registration both arrays hold the same icon for each colour, indexed by meta & 7.
	 */
	private IIcon[] icon_top;
	private IIcon[] icon_side;
	/**
	 * Stored here and also handed to the superclass; icon registration in this class does not read
	 * it.
	 */
	private int type;
	
	public BlockColoredHalfWoodSlab1(boolean doubleSlab, int type)
	{
		super(doubleSlab, Material.field_151575_d, type);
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
		 // Only the low three bits choose the colour, so this class covers eight colours; bit 8 is
		 // the double-slab flag.
		 // A double slab with bit 8 set renders every face with the face-1 icon.
		 if (this.isDoubleSlab && (meta & 8) != 0) side= 1;
		 // Both branches yield the same icon, because func_149651_a copies each side icon into
		 // icon_top.
		 return side != 1 && side != 0 ? this.icon_side[meta & 7] : this.icon_top[meta & 7];
	 }
	 @SideOnly(Side.CLIENT)
	 public void func_149651_a(IIconRegister reg)
	 {
		 // j runs from 0 to 7, so getMetadata gives 15 down to 8: icon 0 uses dye name 15 and icon
		 // 7 uses dye name 8.
		 int j = 0;  		  
  
		 for (int i = 0; i < 8; i++) {
			 // The path is "mineworld:mod_colors/" plus the texture name, "_colored_" and the dye
			 // name, with no top variant.
			 this.icon_side[i]  =  reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + "colored" + "_" + ItemDye.field_150921_b[this.getMetadata(j)]);
			 this.icon_top[i] = this.icon_side[i];
			 j++; 
		 }
	 }
	 
	 /**
      * Returns the ID of the items to drop on destruction.
      */
     public Item func_149650_a(int meta, Random random, int fortune)
     {
         // Checks the oak, spruce, birch, jungle, acacia, big oak and apple pairs in turn. Single
         // and double forms drop their kind's single slab, and anything else drops the palm slab.
         return this != mod_colors.colored_single_oak_wood_slab_1 && this != mod_colors.colored_double_oak_wood_slab_1 ? (this != mod_colors.colored_single_spruce_wood_slab_1 && this != mod_colors.colored_double_spruce_wood_slab_1 ? (this != mod_colors.colored_single_birch_wood_slab_1 && this != mod_colors.colored_double_birch_wood_slab_1 ? (this != mod_colors.colored_single_jungle_wood_slab_1 && this != mod_colors.colored_double_jungle_wood_slab_1 ? (this != mod_colors.colored_single_acacia_wood_slab_1 && this != mod_colors.colored_double_acacia_wood_slab_1 ? (this != mod_colors.colored_single_big_oak_wood_slab_1 && this != mod_colors.colored_double_big_oak_wood_slab_1 ? (this != mod_colors.colored_single_apple_wood_slab_1 && this != mod_colors.colored_double_apple_wood_slab_1 ? Item.func_150898_a(mod_colors.colored_single_palm_wood_slab_1) : Item.func_150898_a(mod_colors.colored_single_apple_wood_slab_1)) : Item.func_150898_a(mod_colors.colored_single_big_oak_wood_slab_1)) : Item.func_150898_a(mod_colors.colored_single_acacia_wood_slab_1)) : Item.func_150898_a(mod_colors.colored_single_jungle_wood_slab_1)) : Item.func_150898_a(mod_colors.colored_single_birch_wood_slab_1)) : Item.func_150898_a(mod_colors.colored_single_spruce_wood_slab_1)) : Item.func_150898_a(mod_colors.colored_single_oak_wood_slab_1);
     }

     protected ItemStack func_149644_j(int meta)
     {
         // This uses the same kind mapping as the drop method but returns two slabs with only the
         // colour bits, e.g. meta 10 yields damage 2.
         return this != mod_colors.colored_single_oak_wood_slab_1 && this != mod_colors.colored_double_oak_wood_slab_1 ? (this != mod_colors.colored_single_spruce_wood_slab_1 && this != mod_colors.colored_double_spruce_wood_slab_1 ? (this != mod_colors.colored_single_birch_wood_slab_1 && this != mod_colors.colored_double_birch_wood_slab_1 ? (this != mod_colors.colored_single_jungle_wood_slab_1 && this != mod_colors.colored_double_jungle_wood_slab_1 ? (this != mod_colors.colored_single_acacia_wood_slab_1 && this != mod_colors.colored_double_acacia_wood_slab_1 ? (this != mod_colors.colored_single_big_oak_wood_slab_1 && this != mod_colors.colored_double_big_oak_wood_slab_1 ? (this != mod_colors.colored_single_apple_wood_slab_1 && this != mod_colors.colored_double_apple_wood_slab_1 ? new ItemStack(Item.func_150898_a(mod_colors.colored_single_palm_wood_slab_1), 2, meta & 7) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_apple_wood_slab_1), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_big_oak_wood_slab_1), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_acacia_wood_slab_1), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_jungle_wood_slab_1), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_birch_wood_slab_1), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_spruce_wood_slab_1), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_oak_wood_slab_1), 2, meta & 7);
     }

     /**
      * Used to translate the passed metadata to readable names.
      */
     public String getFullSlabName(int meta)
     {
         // Out-of-range meta, including a double-flagged value such as 9, falls back to colour 0.
         if (meta < 0 || meta >= 8) {
        	 meta = 0;
 		}    
         // There is no offset here, so meta 0 gives getMetadata 15, the same dye name as icon 0.
         return super.func_149739_a() + "." + ItemDye.field_150921_b[this.getMetadata(meta)];
     }
     
     @Override
      public int func_149692_a(int meta) {
    	 // Clears the double flag so drops carry only the colour, e.g. meta 12 drops damage 4.
    	 return meta & 7;
      }
     
     @SideOnly(Side.CLIENT)
     
     /**
      * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
      */
     public void func_149666_a(Item item, CreativeTabs tab, List list)
     {
         // Lists damage 0 to 7, one entry per registered colour.
         for (int i = 0; i < this.icon_top.length; i++) {    
             list.add(new ItemStack(item, 1, i));
         }
     }
     
     public static int getMetadata(int metadata) {

    	 // Equals 15 - metadata for inputs 0 to 15, and the mask keeps every result within 0 to
    	 // 15.
    	 return ~metadata & 15;
     }
}
