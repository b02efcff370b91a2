// Stand-in for the game's Items (Minecraft 1.7.10): the items the mod names. Not shipped in the
// mod's jar.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_151122_aG = new Item();
}
