// Stand-in for the game's ItemDye (Minecraft 1.7.10): the dye texture names by damage. Not shipped
// in the mod's jar.
package net.minecraft.item;

public class ItemDye extends Item
{
    public static final String[] field_150921_b = {"black", "red", "green", "brown", "blue", "purple", "cyan", "silver", "gray", "pink", "lime", "yellow", "light_blue", "magenta", "orange", "white"};
}
