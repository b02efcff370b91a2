// Stand-in for the game's EntityPlayer (Minecraft 1.7.10): a player who may edit every block. Not
// shipped in the mod's jar.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends Entity
{
    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack)
    {
        return true;
    }
}
