// Stand-in for the game's Item (Minecraft 1.7.10): only the members the mod, the launcher and the
// tests call. Not shipped in the mod's jar.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

public class Item
{
    protected boolean field_77787_bX;

    /** The item registered for this block, or null. */
    public static Item func_150898_a(Block block)
    {
        return GameRegistry.blocks.get(block);
    }

    public Item func_77627_a(boolean hasSubtypes)
    {
        this.field_77787_bX = hasSubtypes;
        return this;
    }

    /** The block metadata that an item of this damage places. */
    public int func_77647_b(int damage)
    {
        return 0;
    }
}
