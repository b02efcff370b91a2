// Stand-in for the game's ItemBlockWithMetadata (Minecraft 1.7.10): places its damage as the
// block's metadata. Not shipped in the mod's jar.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class ItemBlockWithMetadata extends ItemBlock
{
    private final Block iconBlock;

    public ItemBlockWithMetadata(Block block, Block iconBlock)
    {
        super(block);
        this.iconBlock = iconBlock;
        this.func_77627_a(true);
    }

    public IIcon func_77617_a(int damage)
    {
        return this.iconBlock.func_149691_a(2, damage);
    }

    public int func_77647_b(int damage)
    {
        return damage;
    }
}
