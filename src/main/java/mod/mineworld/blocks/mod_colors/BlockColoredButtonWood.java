/*
 * A button block drawn in one colour of the colored oak planks, fixed per instance by the
 * constructor's meta, and passing true to BlockButton.
 */
package mod.mineworld.blocks.mod_colors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mod.mineworld.mod_colors;
import mod.mineworld.mod_tabs;

import net.minecraft.block.BlockButton;
import net.minecraft.util.IIcon;

public class BlockColoredButtonWood extends BlockButton
{
	private int meta;
	
    public BlockColoredButtonWood(int meta)
    {
        super(true);
        this.meta = meta;
        this.func_149647_a(mod_tabs.tabColorRedstone);
    }
    
    @SideOnly(Side.CLIENT)

    /**
     * From the specified side and block metadata retrieves the blocks texture. Args: side, metadata
     */
    public IIcon func_149691_a(int side, int meta)
    {
    	// The block's own metadata is ignored, and every face is drawn with the stored plank
    	// colour.
    	return mod_colors.colored_oak_planks.func_149691_a(side, this.meta);
    }
}
