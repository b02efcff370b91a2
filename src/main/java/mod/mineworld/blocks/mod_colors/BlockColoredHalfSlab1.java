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

public class BlockColoredHalfSlab1 extends BlockColoredSlab1
{
	private IIcon[] icon_top;
	private IIcon[] icon_side;
	private String side;
	private int type;
	
	public BlockColoredHalfSlab1(boolean doubleSlab, String side, int type)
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
		 // Only the low three bits choose the colour, so this class covers eight colours; bit 8 is
		 // a flag, not a colour.
		 // A double slab with bit 8 set renders every face with the face-1 icon.
		 if (this.isDoubleSlab && (meta & 8) != 0) side= 1;
		 // Faces 0 and 1 use the icon_top array and the sides use the icon_side array.
		 return side != 1 && side != 0 ? this.icon_side[meta & 7] : this.icon_top[meta & 7];
	 }
	 
	 
	 @SideOnly(Side.CLIENT)
	 public void func_149651_a(IIconRegister reg)
	 {
		 // This class holds dye colours starting at texture index 0; the second slab class starts
		 // at 8, so together they cover all sixteen.
		 int j = 0;  		  
  
		 for (int i = 0; i < 8; i++) {
			 this.icon_side[i]  = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + this.side + "colored" + "_" + ItemDye.field_150921_b[this.getMetadata(j)]);
			 // Types 0 and 1 get a separate top texture; every other type reuses the side texture
			 // for top and bottom.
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
         // Single and double forms of each material both drop the single slab item, with stone
         // brick as the fallback for any other instance.
         return this != mod_colors.colored_single_stone_slab_1 && this != mod_colors.colored_double_stone_slab_1 ? (this != mod_colors.colored_single_sand_stone_slab_1 && this != mod_colors.colored_double_sand_stone_slab_1 ? (this != mod_colors.colored_single_cobblestone_slab_1 && this != mod_colors.colored_double_cobblestone_slab_1 ? (this != mod_colors.colored_single_brick_slab_1 && this != mod_colors.colored_double_brick_slab_1 ? Item.func_150898_a(mod_colors.colored_single_stone_brick_slab_1) : Item.func_150898_a(mod_colors.colored_single_brick_slab_1)) : Item.func_150898_a(mod_colors.colored_single_cobblestone_slab_1)) : Item.func_150898_a(mod_colors.colored_single_sand_stone_slab_1)) : Item.func_150898_a(mod_colors.colored_single_stone_slab_1);
     }

	 protected ItemStack func_149644_j(int meta)
	 {
		 // Returns two slabs of the matching single kind, keeping only the colour bits of the
		 // meta.
		 return this != mod_colors.colored_single_stone_slab_1 && this != mod_colors.colored_double_stone_slab_1 ? (this != mod_colors.colored_single_sand_stone_slab_1 && this != mod_colors.colored_double_sand_stone_slab_1 ? (this != mod_colors.colored_single_cobblestone_slab_1 && this != mod_colors.colored_double_cobblestone_slab_1 ? (this != mod_colors.colored_single_brick_slab_1 && this != mod_colors.colored_double_brick_slab_1 ? new ItemStack(Item.func_150898_a(mod_colors.colored_single_stone_brick_slab_1), 2, meta & 7) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_brick_slab_1), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_cobblestone_slab_1), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_sand_stone_slab_1), 2, meta & 7)) : new ItemStack(Item.func_150898_a(mod_colors.colored_single_stone_slab_1), 2, meta & 7);
	 }
	 
	 /**
      * Used to translate the passed metadata to readable names.
      */
     public String getFullSlabName(int meta)
     {
         // Out-of-range meta falls back to colour 0 rather than reaching past the eight names held
         // here.
         if (meta < 0 || meta >= 8) {
        	 meta = 0;
 		}    
         return super.func_149739_a() + "." + ItemDye.field_150921_b[this.getMetadata(meta)];
     }
     
     @Override
      public int func_149692_a(int meta) {
    	 return meta & 7;
      }

     @SideOnly(Side.CLIENT)
     
     /**
      * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
      */
     public void func_149666_a(Item item, CreativeTabs tab, List list)
     {
         // Lists eight stacks, meta 0 to 7, matching the size of the icon array.
         for (int i = 0; i < this.icon_top.length; i++) {    
             list.add(new ItemStack(item, 1, i));
         }
     }
     public static int getMetadata(int metadata) {

    	 // Inverts the low four bits, so index 0 maps to dye name 15; for example 2 gives 13.
    	 return ~metadata & 15;
     }
}
