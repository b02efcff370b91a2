/*
 * A log block with four color variants held in the low two metadata bits. Its textures come from a
 * run of four slots starting at min, each turned into a dye index by getMetadata, with a side
 * texture and a top texture per variant stored in the inherited BlockLog arrays.
 */
package mod.mineworld.blocks.mod_colors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockLog;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockColoredLog extends BlockLog
{
	/**
	 * Only this array's length of four is read, to bound the creative list and icon loops.
	 */
	private IIcon[] icon;
	
	/**
	 * First slot of this block's run; min=4 covers slots 4..7, which are dye indices 11, 10, 9 and
	 * 8.
	 */
	private int min;

    public BlockColoredLog(int min)
    {
    	icon = new IIcon[4];
        this.min = min;
    }

    public int func_149692_a(int meta)
    {
        // Meta 6 gives 2.
        return meta & 3;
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
        this.field_150167_a = new IIcon[4];
        this.field_150166_b = new IIcon[4];
        int meta = this.min;

        for (int i = 0; i < this.icon.length; ++i)
        {
            // Each pass loads the side texture, and the next line loads the top texture for the
            // same dye index.
            this.field_150167_a[i] = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + "colored" + "_" + ItemDye.field_150921_b[getMetadata(meta)]);
            this.field_150166_b[i] = reg.func_94245_a("mineworld:mod_colors/" + this.func_149641_N() + "_" + "top" + "_" + "colored" + "_" + ItemDye.field_150921_b[getMetadata(meta)]);
            meta++;
        }
    }

    public Item func_149650_a(int meta, Random random, int fortune)
    {
    	// Each log drops its own item.
    	return Item.func_150898_a(this);
    }
}
