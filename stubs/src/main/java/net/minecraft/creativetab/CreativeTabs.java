// Stand-in for the game's CreativeTabs (Minecraft 1.7.10): a tab lists the registered items whose
// blocks are set to it. Not shipped in the mod's jar.
package net.minecraft.creativetab;

import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public abstract class CreativeTabs
{
    /** Every tab, in the order they were made. */
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks")
    {
        public Item func_78016_d()
        {
            return null;
        }
    };

    private final String label;

    public CreativeTabs(String label)
    {
        this.label = label;
        field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
        field_78032_a[field_78032_a.length - 1] = this;
    }

    public String func_78013_b()
    {
        return this.label;
    }

    /** The item shown on the tab. */
    public abstract Item func_78016_d();

    /** Adds the stacks of every registered block in this tab to the list. */
    public void func_78018_a(List list)
    {
        // Only registered blocks are listed; the game's tab walks every registered item.
        for (Block block : GameRegistry.blocks.keySet())
        {
            if (block.func_149708_J() == this)
            {
                block.func_149666_a(Item.func_150898_a(block), this, list);
            }
        }
    }
}
