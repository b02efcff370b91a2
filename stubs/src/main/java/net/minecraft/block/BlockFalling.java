// Stand-in for the game's BlockFalling (Minecraft 1.7.10): the block does not fall here. Not
// shipped in the mod's jar.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block
{
    public BlockFalling()
    {
        // No creative tab is set here, unlike the game's, which uses building blocks.
        super(Material.field_151595_p);
    }
}
