// Stand-in for the game's Blocks (Minecraft 1.7.10): air, the block of every empty cell. Not
// shipped in the mod's jar.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
    public static final Block field_150350_a = new Block(Material.field_151579_a)
    {
        public boolean func_149662_c()
        {
            return false;
        }
    };
}
