/*
 * Builds and registers every coloured block during pre-initialization, and keeps each instance in
 * a public static field. Fifty-two slab blocks are made from four slab classes as single and
 * double pairs and go through slabs(), which names both halves and binds the single one to a
 * merging item. Seven multi-colour blocks and four log blocks go through colored(), which
 * registers each with a metadata item, and thirty-two buttons, one per colour for stone and for
 * wood, are registered directly in the last loop. The fields and array slots stay null until
 * preInit runs, and mod_tabs reads colored_stone and colored_stone_button[0] for its tab icons.
 */
package mod.mineworld;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import mod.mineworld.blocks.item_slabs.mod_colors.ItemColoredSlab;
import mod.mineworld.blocks.mod_colors.BlockColoredBookshelf;
import mod.mineworld.blocks.mod_colors.BlockColoredButtonStone;
import mod.mineworld.blocks.mod_colors.BlockColoredButtonWood;
import mod.mineworld.blocks.mod_colors.BlockColoredHalfSlab1;
import mod.mineworld.blocks.mod_colors.BlockColoredHalfSlab2;
import mod.mineworld.blocks.mod_colors.BlockColoredHalfWoodSlab1;
import mod.mineworld.blocks.mod_colors.BlockColoredHalfWoodSlab2;
import mod.mineworld.blocks.mod_colors.BlockColoredLog;
import mod.mineworld.blocks.mod_colors.BlockColoredSand;
import mod.mineworld.blocks.mod_colors.BlockColoredSandStone;

import net.minecraft.block.Block;
import net.minecraft.block.BlockColored;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemDye;

/**
 * Blocks in the sixteen dye colours. Slabs of the _1 classes hold eight colours and those of the
 * _2 classes the other eight.
 */
@Mod(modid = "mineworld_colors", name = "Colored blocks", version = "1.0")
public class mod_colors
{
    /**
     * Registered through colored(), so its colour lives in metadata; mod_tabs returns this block's
     * item as the icon of the colour-block tab.
     */
    public static Block colored_stone;
    public static Block colored_oak_planks;
    public static Block colored_sand;
    public static Block colored_bookshelf;
    /**
     * The three sandstone fields all hold BlockColoredSandStone instances with the same texture
     * name "sandstone"; only the constructor string and the registry name tell them apart.
     */
    public static Block colored_sandstone;
    public static Block colored_carved_sandstone;
    public static Block colored_smooth_sandstone;
    // Indexed by colour, the metadata of colored_stone and colored_oak_planks.
    public static Block[] colored_stone_button = new Block[16];
    /**
     * Filled in the same loop as colored_stone_button, so slot i of both arrays carries the same
     * dye name in its registry name.
     */
    public static Block[] colored_wood_button = new Block[16];
    // Log i holds colour slots 4 * i to 4 * i + 3.
    public static Block[] colored_log = new Block[4];

    /**
     * Each single field is followed by its double; the two are built with the same arguments
     * except the leading boolean and are handed to slabs() together. Each material appears once
     * among the _1 fields and once among the _2 fields, as separate blocks with separate registry
     * names but the same texture and sound.
     */
    public static Block colored_single_stone_slab_1;
    public static Block colored_double_stone_slab_1;
    public static Block colored_single_sand_stone_slab_1;
    public static Block colored_double_sand_stone_slab_1;
    public static Block colored_single_cobblestone_slab_1;
    public static Block colored_double_cobblestone_slab_1;
    public static Block colored_single_brick_slab_1;
    public static Block colored_double_brick_slab_1;
    public static Block colored_single_stone_brick_slab_1;
    public static Block colored_double_stone_brick_slab_1;
    public static Block colored_single_stone_slab_2;
    public static Block colored_double_stone_slab_2;
    public static Block colored_single_sand_stone_slab_2;
    public static Block colored_double_sand_stone_slab_2;
    public static Block colored_single_cobblestone_slab_2;
    public static Block colored_double_cobblestone_slab_2;
    public static Block colored_single_brick_slab_2;
    public static Block colored_double_brick_slab_2;
    public static Block colored_single_stone_brick_slab_2;
    public static Block colored_double_stone_brick_slab_2;
    public static Block colored_single_oak_wood_slab_1;
    public static Block colored_double_oak_wood_slab_1;
    public static Block colored_single_spruce_wood_slab_1;
    public static Block colored_double_spruce_wood_slab_1;
    public static Block colored_single_birch_wood_slab_1;
    public static Block colored_double_birch_wood_slab_1;
    public static Block colored_single_jungle_wood_slab_1;
    public static Block colored_double_jungle_wood_slab_1;
    public static Block colored_single_acacia_wood_slab_1;
    public static Block colored_double_acacia_wood_slab_1;
    public static Block colored_single_big_oak_wood_slab_1;
    public static Block colored_double_big_oak_wood_slab_1;
    public static Block colored_single_apple_wood_slab_1;
    public static Block colored_double_apple_wood_slab_1;
    public static Block colored_single_palm_wood_slab_1;
    public static Block colored_double_palm_wood_slab_1;
    public static Block colored_single_oak_wood_slab_2;
    public static Block colored_double_oak_wood_slab_2;
    public static Block colored_single_spruce_wood_slab_2;
    public static Block colored_double_spruce_wood_slab_2;
    public static Block colored_single_birch_wood_slab_2;
    public static Block colored_double_birch_wood_slab_2;
    public static Block colored_single_jungle_wood_slab_2;
    public static Block colored_double_jungle_wood_slab_2;
    public static Block colored_single_acacia_wood_slab_2;
    public static Block colored_double_acacia_wood_slab_2;
    public static Block colored_single_big_oak_wood_slab_2;
    public static Block colored_double_big_oak_wood_slab_2;
    public static Block colored_single_apple_wood_slab_2;
    public static Block colored_double_apple_wood_slab_2;
    public static Block colored_single_palm_wood_slab_2;
    public static Block colored_double_palm_wood_slab_2;

    /**
     * Works in three stages: construct all slab blocks, name and register them pair by pair, then
     * build and register the multi-colour blocks, logs and buttons. Each slabs() call needs both
     * halves of its pair already constructed, which the first stage ensures.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // The boolean is false for the single half and true for the double half; the string and
        // the int are identical within a pair, and the int runs 0 to 4 over the five stone kinds
        // in the same order for both classes.
        colored_single_stone_slab_1 = new BlockColoredHalfSlab1(false, "side_", 0);
        colored_double_stone_slab_1 = new BlockColoredHalfSlab1(true, "side_", 0);
        colored_single_sand_stone_slab_1 = new BlockColoredHalfSlab1(false, "normal_", 1);
        colored_double_sand_stone_slab_1 = new BlockColoredHalfSlab1(true, "normal_", 1);
        colored_single_cobblestone_slab_1 = new BlockColoredHalfSlab1(false, "", 2);
        colored_double_cobblestone_slab_1 = new BlockColoredHalfSlab1(true, "", 2);
        colored_single_brick_slab_1 = new BlockColoredHalfSlab1(false, "", 3);
        colored_double_brick_slab_1 = new BlockColoredHalfSlab1(true, "", 3);
        colored_single_stone_brick_slab_1 = new BlockColoredHalfSlab1(false, "", 4);
        colored_double_stone_brick_slab_1 = new BlockColoredHalfSlab1(true, "", 4);
        colored_single_stone_slab_2 = new BlockColoredHalfSlab2(false, "side_", 0);
        colored_double_stone_slab_2 = new BlockColoredHalfSlab2(true, "side_", 0);
        colored_single_sand_stone_slab_2 = new BlockColoredHalfSlab2(false, "normal_", 1);
        colored_double_sand_stone_slab_2 = new BlockColoredHalfSlab2(true, "normal_", 1);
        colored_single_cobblestone_slab_2 = new BlockColoredHalfSlab2(false, "", 2);
        colored_double_cobblestone_slab_2 = new BlockColoredHalfSlab2(true, "", 2);
        colored_single_brick_slab_2 = new BlockColoredHalfSlab2(false, "", 3);
        colored_double_brick_slab_2 = new BlockColoredHalfSlab2(true, "", 3);
        colored_single_stone_brick_slab_2 = new BlockColoredHalfSlab2(false, "", 4);
        colored_double_stone_brick_slab_2 = new BlockColoredHalfSlab2(true, "", 4);
        // Wood slab constructors take no string; the int runs 0 to 7 over eight wood kinds, in the
        // same order for BlockColoredHalfWoodSlab1 and BlockColoredHalfWoodSlab2.
        colored_single_oak_wood_slab_1 = new BlockColoredHalfWoodSlab1(false, 0);
        colored_double_oak_wood_slab_1 = new BlockColoredHalfWoodSlab1(true, 0);
        colored_single_spruce_wood_slab_1 = new BlockColoredHalfWoodSlab1(false, 1);
        colored_double_spruce_wood_slab_1 = new BlockColoredHalfWoodSlab1(true, 1);
        colored_single_birch_wood_slab_1 = new BlockColoredHalfWoodSlab1(false, 2);
        colored_double_birch_wood_slab_1 = new BlockColoredHalfWoodSlab1(true, 2);
        colored_single_jungle_wood_slab_1 = new BlockColoredHalfWoodSlab1(false, 3);
        colored_double_jungle_wood_slab_1 = new BlockColoredHalfWoodSlab1(true, 3);
        colored_single_acacia_wood_slab_1 = new BlockColoredHalfWoodSlab1(false, 4);
        colored_double_acacia_wood_slab_1 = new BlockColoredHalfWoodSlab1(true, 4);
        colored_single_big_oak_wood_slab_1 = new BlockColoredHalfWoodSlab1(false, 5);
        colored_double_big_oak_wood_slab_1 = new BlockColoredHalfWoodSlab1(true, 5);
        colored_single_apple_wood_slab_1 = new BlockColoredHalfWoodSlab1(false, 6);
        colored_double_apple_wood_slab_1 = new BlockColoredHalfWoodSlab1(true, 6);
        colored_single_palm_wood_slab_1 = new BlockColoredHalfWoodSlab1(false, 7);
        colored_double_palm_wood_slab_1 = new BlockColoredHalfWoodSlab1(true, 7);
        colored_single_oak_wood_slab_2 = new BlockColoredHalfWoodSlab2(false, 0);
        colored_double_oak_wood_slab_2 = new BlockColoredHalfWoodSlab2(true, 0);
        colored_single_spruce_wood_slab_2 = new BlockColoredHalfWoodSlab2(false, 1);
        colored_double_spruce_wood_slab_2 = new BlockColoredHalfWoodSlab2(true, 1);
        colored_single_birch_wood_slab_2 = new BlockColoredHalfWoodSlab2(false, 2);
        colored_double_birch_wood_slab_2 = new BlockColoredHalfWoodSlab2(true, 2);
        colored_single_jungle_wood_slab_2 = new BlockColoredHalfWoodSlab2(false, 3);
        colored_double_jungle_wood_slab_2 = new BlockColoredHalfWoodSlab2(true, 3);
        colored_single_acacia_wood_slab_2 = new BlockColoredHalfWoodSlab2(false, 4);
        colored_double_acacia_wood_slab_2 = new BlockColoredHalfWoodSlab2(true, 4);
        colored_single_big_oak_wood_slab_2 = new BlockColoredHalfWoodSlab2(false, 5);
        colored_double_big_oak_wood_slab_2 = new BlockColoredHalfWoodSlab2(true, 5);
        colored_single_apple_wood_slab_2 = new BlockColoredHalfWoodSlab2(false, 6);
        colored_double_apple_wood_slab_2 = new BlockColoredHalfWoodSlab2(true, 6);
        colored_single_palm_wood_slab_2 = new BlockColoredHalfWoodSlab2(false, 7);
        colored_double_palm_wood_slab_2 = new BlockColoredHalfWoodSlab2(true, 7);

        // slabs() puts "colored_single_" or "colored_double_" in front of the name, so this call
        // yields colored_single_stone_slab_1 and colored_double_stone_slab_1. The texture name has
        // no "mineworld:" domain, so it resolves among the game's own textures, and the _1 and _2
        // calls for one material pass the same texture.
        slabs(colored_single_stone_slab_1, colored_double_stone_slab_1, "stone_slab_1", "stone_slab", Block.field_149769_e);
        slabs(colored_single_sand_stone_slab_1, colored_double_sand_stone_slab_1, "sand_stone_slab_1", "sandstone", Block.field_149769_e);
        slabs(colored_single_cobblestone_slab_1, colored_double_cobblestone_slab_1, "cobblestone_slab_1", "cobblestone", Block.field_149769_e);
        slabs(colored_single_brick_slab_1, colored_double_brick_slab_1, "brick_slab_1", "brick", Block.field_149769_e);
        slabs(colored_single_stone_brick_slab_1, colored_double_stone_brick_slab_1, "stone_brick_slab_1", "stonebrick", Block.field_149769_e);
        // The names ending in 2 keep these registrations distinct from the _1 ones, which share
        // material texture and sound.
        slabs(colored_single_stone_slab_2, colored_double_stone_slab_2, "stone_slab_2", "stone_slab", Block.field_149769_e);
        slabs(colored_single_sand_stone_slab_2, colored_double_sand_stone_slab_2, "sand_stone_slab_2", "sandstone", Block.field_149769_e);
        slabs(colored_single_cobblestone_slab_2, colored_double_cobblestone_slab_2, "cobblestone_slab_2", "cobblestone", Block.field_149769_e);
        slabs(colored_single_brick_slab_2, colored_double_brick_slab_2, "brick_slab_2", "brick", Block.field_149769_e);
        slabs(colored_single_stone_brick_slab_2, colored_double_stone_brick_slab_2, "stone_brick_slab_2", "stonebrick", Block.field_149769_e);
        // All sixteen wood pairs take the sound constant Block.field_149766_f, while the ten
        // stone-kind pairs above take Block.field_149769_e.
        slabs(colored_single_oak_wood_slab_1, colored_double_oak_wood_slab_1, "oak_wood_slab_1", "planks_oak", Block.field_149766_f);
        slabs(colored_single_spruce_wood_slab_1, colored_double_spruce_wood_slab_1, "spruce_wood_slab_1", "planks_spruce", Block.field_149766_f);
        slabs(colored_single_birch_wood_slab_1, colored_double_birch_wood_slab_1, "birch_wood_slab_1", "planks_birch", Block.field_149766_f);
        slabs(colored_single_jungle_wood_slab_1, colored_double_jungle_wood_slab_1, "jungle_wood_slab_1", "planks_jungle", Block.field_149766_f);
        slabs(colored_single_acacia_wood_slab_1, colored_double_acacia_wood_slab_1, "acacia_wood_slab_1", "planks_acacia", Block.field_149766_f);
        slabs(colored_single_big_oak_wood_slab_1, colored_double_big_oak_wood_slab_1, "big_oak_wood_slab_1", "planks_big_oak", Block.field_149766_f);
        slabs(colored_single_apple_wood_slab_1, colored_double_apple_wood_slab_1, "apple_wood_slab_1", "planks_apple", Block.field_149766_f);
        slabs(colored_single_palm_wood_slab_1, colored_double_palm_wood_slab_1, "palm_wood_slab_1", "planks_palm", Block.field_149766_f);
        slabs(colored_single_oak_wood_slab_2, colored_double_oak_wood_slab_2, "oak_wood_slab_2", "planks_oak", Block.field_149766_f);
        slabs(colored_single_spruce_wood_slab_2, colored_double_spruce_wood_slab_2, "spruce_wood_slab_2", "planks_spruce", Block.field_149766_f);
        slabs(colored_single_birch_wood_slab_2, colored_double_birch_wood_slab_2, "birch_wood_slab_2", "planks_birch", Block.field_149766_f);
        slabs(colored_single_jungle_wood_slab_2, colored_double_jungle_wood_slab_2, "jungle_wood_slab_2", "planks_jungle", Block.field_149766_f);
        slabs(colored_single_acacia_wood_slab_2, colored_double_acacia_wood_slab_2, "acacia_wood_slab_2", "planks_acacia", Block.field_149766_f);
        slabs(colored_single_big_oak_wood_slab_2, colored_double_big_oak_wood_slab_2, "big_oak_wood_slab_2", "planks_big_oak", Block.field_149766_f);
        slabs(colored_single_apple_wood_slab_2, colored_double_apple_wood_slab_2, "apple_wood_slab_2", "planks_apple", Block.field_149766_f);
        slabs(colored_single_palm_wood_slab_2, colored_double_palm_wood_slab_2, "palm_wood_slab_2", "planks_palm", Block.field_149766_f);

        // colored() returns the block it was given, so the field is assigned in the same
        // expression that names and registers it; this texture name carries the "mineworld:"
        // domain, unlike the sand, bookshelf and sandstone entries below.
        colored_stone = colored(new BlockColored(Material.field_151576_e), "colored_stone", "mineworld:mod_colors/stone_colored");
        colored_oak_planks = colored(new BlockColored(Material.field_151575_d), "colored_oak_planks", "mineworld:mod_colors/planks_oak_colored");
        // colored() does not touch the sound, so it is set afterwards on the returned block;
        // colored_stone has no such line and keeps whatever sound it has after construction.
        colored_oak_planks.field_149762_H = Block.field_149766_f;
        colored_sand = colored(new BlockColoredSand(), "colored_sand", "sand");
        colored_sand.field_149762_H = Block.field_149776_m;
        colored_bookshelf = colored(new BlockColoredBookshelf(), "colored_bookshelf", "bookshelf");
        colored_bookshelf.field_149762_H = Block.field_149766_f;
        // Each variant needs its own name here, because colored() uses that one string as the
        // block's name and as the registry name of both block and item.
        colored_sandstone = colored(new BlockColoredSandStone("normal"), "colored_sandstone", "sandstone");
        colored_carved_sandstone = colored(new BlockColoredSandStone("carved"), "colored_carved_sandstone", "sandstone");
        colored_smooth_sandstone = colored(new BlockColoredSandStone("smooth"), "colored_smooth_sandstone", "sandstone");

        // Log i starts at colour slot 4 * i: i = 2 gives BlockColoredLog(8) registered as
        // colored_log_2, and i = 3 starts at 12, so the four logs together cover slots 0 to 15.
        for (int i = 0; i < colored_log.length; i++) {
            colored_log[i] = colored(new BlockColoredLog(4 * i), "colored_log_" + i, "log");
        }

        // A button's own metadata is its facing, so each colour is a block of its own, drawn with
        // the icon of that colour's stone or planks.
        for (int i = 0; i < colored_stone_button.length; i++) {
            // For i from 0 to 15, ~i & 15 equals 15 - i: i = 0 gives 15 and i = 3 gives 12. Slot 0
            // thus takes the dye name at index 15, and the names run in reverse of dye damage
            // order.
            String dye = ItemDye.field_150921_b[~i & 15];
            // The naming calls return the block, so the chain's result is what the array stores.
            // Buttons skip colored(): the two-argument registerBlock below gives each a default
            // block item, and no creative tab is set for them here.
            colored_stone_button[i] = new BlockColoredButtonStone(i).func_149663_c("colored_stone_button_" + dye).func_149658_d("mineworld:mod_colors/stone_colored_" + dye);
            colored_wood_button[i] = new BlockColoredButtonWood(i).func_149663_c("colored_wood_button_" + dye).func_149658_d("mineworld:mod_colors/planks_oak_colored_" + dye);
            // Only the wooden buttons get a sound here; the stone buttons keep the one they have
            // after construction.
            colored_wood_button[i].field_149762_H = Block.field_149766_f;
            // Each registry name repeats the name set on the block in the chain above, differing
            // between colours only by the dye name.
            GameRegistry.registerBlock(colored_stone_button[i], "colored_stone_button_" + dye);
            GameRegistry.registerBlock(colored_wood_button[i], "colored_wood_button_" + dye);
        }
    }

    /**
     * Names a single slab and its double, puts the single one in the colour tab, and registers the
     * single slab with the item that merges two of them.
     */
    private static void slabs(Block single_slab, Block double_slab, String name, String texture, Block.SoundType sound)
    {
        // Only the single half is put in the tab; the double half is given no tab here.
        single_slab.func_149663_c("colored_single_" + name).func_149658_d(texture).func_149647_a(mod_tabs.tabColorBlocks);
        double_slab.func_149663_c("colored_double_" + name).func_149658_d(texture);
        // Both halves take the same sound, so a single slab and the double it merges into sound
        // alike.
        single_slab.field_149762_H = sound;
        double_slab.field_149762_H = sound;
        // Passing null as the item class makes FML register the block without building an item;
        // the registerItem call next, under the same name, supplies ItemColoredSlab as the block's
        // item instead.
        GameRegistry.registerBlock(single_slab, null, "colored_single_" + name);
        // The item receives both the single and the double slab, which is why both halves must be
        // constructed before slabs() runs.
        GameRegistry.registerItem(new ItemColoredSlab(single_slab, single_slab, double_slab), "colored_single_" + name);
        // The two-argument form lets FML build a default ItemBlock for the double slab.
        GameRegistry.registerBlock(double_slab, "colored_double_" + name);
    }

    /**
     * Names a block of several colours, puts it in the colour tab, and registers it with an item
     * that places its colour as metadata.
     */
    private static Block colored(Block block, String name, String texture)
    {
        block.func_149663_c(name).func_149658_d(texture).func_149647_a(mod_tabs.tabColorBlocks);
        // As in slabs(), the null item class leaves the item to the registerItem call on the next
        // line, which must use the same name.
        GameRegistry.registerBlock(block, null, name);
        GameRegistry.registerItem(new ItemBlockWithMetadata(block, block), name);
        // Returning the block lets preInit assign the field and then set a sound on the result.
        return block;
    }
}
