// Stand-in for the game's BlockColored (Minecraft 1.7.10): a block in sixteen dye colours, the
// colour kept as metadata. Not shipped in the mod's jar.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockColored extends Block
{
    private IIcon[] icons = new IIcon[16];

    public BlockColored(Material material)
    {
        // No creative tab is set here; the game's BlockColored joins the building blocks tab.
        super(material);
    }

    /** Meta m shows dye ~m & 15, so meta 0 is white and meta 15 black. */
    public void func_149651_a(IIconRegister reg)
    {
        for (int i = 0; i < 16; i++)
        {
            this.icons[i] = reg.func_94245_a(this.func_149641_N() + "_" + ItemDye.field_150921_b[~i & 15]);
        }
    }

    public IIcon func_149691_a(int side, int meta)
    {
        return this.icons[meta & 15];
    }

    public int func_149692_a(int meta)
    {
        return meta;
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        for (int i = 0; i < 16; i++)
        {
            list.add(new ItemStack(item, 1, i));
        }
    }
}
