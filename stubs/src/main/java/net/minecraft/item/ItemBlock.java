// Stand-in for the game's ItemBlock (Minecraft 1.7.10): places its block one step out from the
// clicked face. Not shipped in the mod's jar.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
    public final Block field_150939_a;

    public ItemBlock(Block block)
    {
        this.field_150939_a = block;
    }

    public IIcon func_77617_a(int damage)
    {
        return this.field_150939_a.func_149691_a(1, 0);
    }

    public String func_77667_c(ItemStack stack)
    {
        return this.field_150939_a.func_149739_a();
    }

    /** Server side: places the block in the free cell in front of the clicked face. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // Always steps out here; the game's ItemBlock places into the clicked cell when it holds a
        // replaceable block such as tall grass.
        x += Facing.field_71586_b[side];
        y += Facing.field_71587_c[side];
        z += Facing.field_71585_d[side];

        if (stack.field_77994_a == 0 || !player.func_82247_a(x, y, z, side, stack) || world.func_147439_a(x, y, z) != Blocks.field_150350_a)
        {
            return false;
        }
        int meta = this.field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, this.func_77647_b(stack.func_77960_j()));

        if (world.func_147465_d(x, y, z, this.field_150939_a, meta, 3))
        {
            --stack.field_77994_a;
        }
        return true;
    }

    /** Client side: whether the cell in front of the clicked face is free. */
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack)
    {
        return world.func_147439_a(x + Facing.field_71586_b[side], y + Facing.field_71587_c[side], z + Facing.field_71585_d[side]) == Blocks.field_150350_a;
    }
}
