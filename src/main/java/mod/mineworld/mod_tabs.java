/*
 * Defines two creative tabs whose icons are items of blocks built in mod_colors.
 */
package mod.mineworld;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * The creative tabs of the colored blocks.
 */
public class mod_tabs
{
    public static CreativeTabs tabColorBlocks = new CreativeTabs("tabColorBlocks")
    {
        @SideOnly(Side.CLIENT)
        public Item func_78016_d()
        {
            // The field is read when this method runs, not when the tab is created, so it may
            // still be null when mod_tabs loads.
            return Item.func_150898_a(mod_colors.colored_stone);
        }
    };

    public static CreativeTabs tabColorRedstone = new CreativeTabs("tabColorRedstone")
    {
        @SideOnly(Side.CLIENT)
        public Item func_78016_d()
        {
            return Item.func_150898_a(mod_colors.colored_stone_button[0]);
        }
    };
}
