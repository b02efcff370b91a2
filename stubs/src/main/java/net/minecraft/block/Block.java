// Stand-in for the game's Block (Minecraft 1.7.10): only the members the mod, the launcher and
// the tests call. Not shipped in the mod's jar.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Keeps a block's bounds, unlocalized name, texture, creative tab and sound for the mod and its
 * tests, and differs from the game's Block in a few places. Its constructor ignores the material.
 * The light-opacity setter drops its value. The face-drawing check skips the game's test of the
 * block's own bounds and asks only whether the neighbour is an opaque cube. getDrops takes the
 * one-argument drop count from a new Random instead of the world's.
 */
public class Block
{
    public static final Block.SoundType field_149769_e = new Block.SoundType("stone", 1.0F, 1.0F);
    public static final Block.SoundType field_149766_f = new Block.SoundType("wood", 1.0F, 1.0F);
    public static final Block.SoundType field_149767_g = new Block.SoundType("gravel", 1.0F, 1.0F);
    public static final Block.SoundType field_149779_h = new Block.SoundType("grass", 1.0F, 1.0F);
    public static final Block.SoundType field_149777_j = new Block.SoundType("metal", 1.0F, 1.0F);
    public static final Block.SoundType field_149778_k = new Block.SoundType("glass", 1.0F, 1.0F);
    public static final Block.SoundType field_149775_l = new Block.SoundType("cloth", 1.0F, 1.0F);
    public static final Block.SoundType field_149776_m = new Block.SoundType("sand", 1.0F, 1.0F);
    public static final Block.SoundType field_149773_n = new Block.SoundType("snow", 1.0F, 1.0F);

    public Block.SoundType field_149762_H = field_149769_e;
    protected boolean field_149787_q;
    protected double field_149759_B;
    protected double field_149760_C;
    protected double field_149754_D;
    protected double field_149755_E;
    protected double field_149756_F;
    protected double field_149757_G;
    protected String field_149768_d;
    protected IIcon field_149761_L;
    private String field_149770_b;
    private CreativeTabs field_149772_a;

    public Block(Material material)
    {
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    public static Block func_149634_a(Item item)
    {
        return item instanceof ItemBlock ? ((ItemBlock)item).field_150939_a : Blocks.field_150350_a;
    }

    public Block func_149663_c(String name)
    {
        this.field_149770_b = name;
        return this;
    }

    public String func_149739_a()
    {
        return "tile." + this.field_149770_b;
    }

    public Block func_149658_d(String texture)
    {
        this.field_149768_d = texture;
        return this;
    }

    protected String func_149641_N()
    {
        return this.field_149768_d;
    }

    public Block func_149647_a(CreativeTabs tab)
    {
        this.field_149772_a = tab;
        return this;
    }

    public CreativeTabs func_149708_J()
    {
        return this.field_149772_a;
    }

    /** Light is not modelled here. */
    public Block func_149713_g(int opacity)
    {
        return this;
    }

    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        this.field_149759_B = minX;
        this.field_149760_C = minY;
        this.field_149754_D = minZ;
        this.field_149755_E = maxX;
        this.field_149756_F = maxY;
        this.field_149757_G = maxZ;
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
    }

    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
    {
        AxisAlignedBB box = this.func_149668_a(world, x, y, z);

        if (box != null && mask.func_72326_a(box))
        {
            list.add(box);
        }
    }

    public boolean func_149662_c()
    {
        return true;
    }

    /** Draws a face unless the block in front of it is an opaque cube. */
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
    {
        return !world.func_147439_a(x, y, z).func_149662_c();
    }

    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a(this.func_149641_N());
    }

    public IIcon func_149691_a(int side, int meta)
    {
        return this.field_149761_L;
    }

    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        return meta;
    }

    public Item func_149650_a(int meta, Random random, int fortune)
    {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random random)
    {
        return 1;
    }

    public int func_149692_a(int meta)
    {
        return 0;
    }

    /** Forge's list of what breaking the block at x, y, z with this metadata drops. */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune)
    {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        Random random = new Random();

        for (int i = this.func_149745_a(random); i > 0; i--)
        {
            Item item = this.func_149650_a(meta, random, fortune);

            if (item != null)
            {
                drops.add(new ItemStack(item, 1, this.func_149692_a(meta)));
            }
        }
        return drops;
    }

    public int func_149643_k(World world, int x, int y, int z)
    {
        return this.func_149692_a(world.func_72805_g(x, y, z));
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        list.add(new ItemStack(item, 1, 0));
    }

    public static class SoundType
    {
        private final String name;
        private final float volume;
        private final float pitch;

        public SoundType(String name, float volume, float pitch)
        {
            this.name = name;
            this.volume = volume;
            this.pitch = pitch;
        }

        public String func_150496_b()
        {
            return "dig." + this.name;
        }

        public float func_150497_c()
        {
            return this.volume;
        }

        public float func_150494_d()
        {
            return this.pitch;
        }
    }
}
