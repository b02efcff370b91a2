/*
 * Creates and registers single and double BlockSlab blocks for a fixed list of materials during
 * pre-initialization, storing each in a public static field or array slot. preInit first builds
 * every block through slab(): twenty-three named material pairs, then dye-coloured glass, hardened
 * clay and wool pairs. It then registers them all through register() in a second pass. For the
 * coloured families, an array of item classes per family decides which of the sixteen dye indices
 * get slabs at all, and a null entry skips that colour in both passes.
 */
package mod.mineworld;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemDiamondSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemDirtSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemEmeraldSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemEndStoneSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemGravelSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemHardenedClaySlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemIceSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemIronSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemJungleWoodSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemLapisSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemMossStoneSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemMossyStoneBricksSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemMyceliumSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemNetherrackSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemOakWoodSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemObsidianSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemPackedIceSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemPillarQuartzSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemPodzolSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemRedSandSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemSnowSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemSoulSandSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemSpruceWoodSlab;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab0;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab1;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab10;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab11;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab12;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab3;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab4;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab5;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab6;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab7;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab8;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedGlassSlab9;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedHardenedClaySlab0;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedHardenedClaySlab1;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedHardenedClaySlab10;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedHardenedClaySlab11;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedHardenedClaySlab12;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedHardenedClaySlab13;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedHardenedClaySlab14;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedHardenedClaySlab15;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemStainedHardenedClaySlab2;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab1;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab10;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab11;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab12;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab13;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab14;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab15;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab2;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab3;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab4;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab5;
import mod.mineworld.blocks.item_slabs.mod_vanilla.ItemWoolSlab6;
import mod.mineworld.blocks.mod_vanilla.BlockSlab;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDye;

/**
 * Slabs of vanilla materials. Each material has a single slab, with its own item that merges two
 * of them, and a double slab.
 */
@Mod(modid = "mineworld_vanilla", name = "Vanilla slabs", version = "1.0")
public class mod_vanilla
{
    /**
     * Each double field is built with its single as argument, and BlockSlab keeps that reference
     * and uses it for the items it returns, so a double yields its single slab's item.
     */
    public static BlockSlab diamond_single_slab;
    public static BlockSlab diamond_double_slab;
    public static BlockSlab dirt_single_slab;
    public static BlockSlab dirt_double_slab;
    public static BlockSlab emerald_single_slab;
    public static BlockSlab emerald_double_slab;
    public static BlockSlab end_stone_single_slab;
    public static BlockSlab end_stone_double_slab;
    public static BlockSlab gravel_single_slab;
    public static BlockSlab gravel_double_slab;
    public static BlockSlab hardened_clay_single_slab;
    public static BlockSlab hardened_clay_double_slab;
    public static BlockSlab ice_single_slab;
    public static BlockSlab ice_double_slab;
    public static BlockSlab iron_single_slab;
    public static BlockSlab iron_double_slab;
    public static BlockSlab jungle_wood_single_slab;
    public static BlockSlab jungle_wood_double_slab;
    public static BlockSlab lapis_single_slab;
    public static BlockSlab lapis_double_slab;
    public static BlockSlab moss_stone_single_slab;
    public static BlockSlab moss_stone_double_slab;
    public static BlockSlab mossy_stone_bricks_single_slab;
    public static BlockSlab mossy_stone_bricks_double_slab;
    public static BlockSlab mycelium_single_slab;
    public static BlockSlab mycelium_double_slab;
    public static BlockSlab netherrack_single_slab;
    public static BlockSlab netherrack_double_slab;
    public static BlockSlab oak_wood_single_slab;
    public static BlockSlab oak_wood_double_slab;
    public static BlockSlab obsidian_single_slab;
    public static BlockSlab obsidian_double_slab;
    public static BlockSlab packed_ice_single_slab;
    public static BlockSlab packed_ice_double_slab;
    public static BlockSlab pillar_quartz_single_slab;
    public static BlockSlab pillar_quartz_double_slab;
    public static BlockSlab podzol_single_slab;
    public static BlockSlab podzol_double_slab;
    public static BlockSlab red_sand_single_slab;
    public static BlockSlab red_sand_double_slab;
    public static BlockSlab snow_single_slab;
    public static BlockSlab snow_double_slab;
    public static BlockSlab soul_sand_single_slab;
    public static BlockSlab soul_sand_double_slab;
    public static BlockSlab spruce_wood_single_slab;
    public static BlockSlab spruce_wood_double_slab;

    // Indexed by dye damage, 0 black to 15 white; colours with no item class stay null.
    public static BlockSlab[] stained_glass_single_slab = new BlockSlab[16];
    /**
     * Filled only under the same null checks as the single arrays, so a slot is null in a double
     * array exactly when it is null in the matching single array.
     */
    public static BlockSlab[] stained_glass_double_slab = new BlockSlab[16];
    public static BlockSlab[] stained_hardened_clay_single_slab = new BlockSlab[16];
    public static BlockSlab[] stained_hardened_clay_double_slab = new BlockSlab[16];
    public static BlockSlab[] wool_single_slab = new BlockSlab[16];
    public static BlockSlab[] wool_double_slab = new BlockSlab[16];

    /**
     * A null entry means no slab for that dye index: with nulls at 2, 13, 14 and 15, stained glass
     * gets twelve colours. Each of these arrays must keep length 16, because both loops in preInit
     * index them from 0 to 15.
     */
    private static final Class[] stained_glass_items = {ItemStainedGlassSlab0.class, ItemStainedGlassSlab1.class, null, ItemStainedGlassSlab3.class, ItemStainedGlassSlab4.class, ItemStainedGlassSlab5.class, ItemStainedGlassSlab6.class, ItemStainedGlassSlab7.class, ItemStainedGlassSlab8.class, ItemStainedGlassSlab9.class, ItemStainedGlassSlab10.class, ItemStainedGlassSlab11.class, ItemStainedGlassSlab12.class, null, null, null};
    /**
     * Non-null at 0 to 2 and 10 to 15, so hardened clay gets nine colours; indices 3 to 9 are
     * skipped in both loops.
     */
    private static final Class[] stained_hardened_clay_items = {ItemStainedHardenedClaySlab0.class, ItemStainedHardenedClaySlab1.class, ItemStainedHardenedClaySlab2.class, null, null, null, null, null, null, null, ItemStainedHardenedClaySlab10.class, ItemStainedHardenedClaySlab11.class, ItemStainedHardenedClaySlab12.class, ItemStainedHardenedClaySlab13.class, ItemStainedHardenedClaySlab14.class, ItemStainedHardenedClaySlab15.class};
    /**
     * Null at 0 and 7 to 9, leaving twelve wool colours. In all three arrays each class sits at
     * the index matching the number in its name, e.g. ItemWoolSlab10 at index 10.
     */
    private static final Class[] wool_items = {null, ItemWoolSlab1.class, ItemWoolSlab2.class, ItemWoolSlab3.class, ItemWoolSlab4.class, ItemWoolSlab5.class, ItemWoolSlab6.class, null, null, null, ItemWoolSlab10.class, ItemWoolSlab11.class, ItemWoolSlab12.class, ItemWoolSlab13.class, ItemWoolSlab14.class, ItemWoolSlab15.class};

    /**
     * Within each pair the single is built first, because the double's constructor takes it. The
     * register() pass comes only after every field, including all array slots, has been assigned.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Every block is made before any item, because the items read these fields when built.
        diamond_single_slab = slab("diamond", "diamond_block", Material.field_151573_f, Block.field_149777_j, null);
        // Passing the single slab makes this the double: BlockSlab sets its double flag from the
        // non-null argument, and slab() appends "_double_slab" instead of "_single_slab", giving
        // diamond_double_slab here.
        diamond_double_slab = slab("diamond", "diamond_block", Material.field_151573_f, Block.field_149777_j, diamond_single_slab);
        dirt_single_slab = slab("dirt", "dirt", Material.field_151578_c, Block.field_149767_g, null);
        dirt_double_slab = slab("dirt", "dirt", Material.field_151578_c, Block.field_149767_g, dirt_single_slab);
        emerald_single_slab = slab("emerald", "emerald_block", Material.field_151573_f, Block.field_149777_j, null);
        emerald_double_slab = slab("emerald", "emerald_block", Material.field_151573_f, Block.field_149777_j, emerald_single_slab);
        end_stone_single_slab = slab("end_stone", "end_stone", Material.field_151576_e, Block.field_149769_e, null);
        end_stone_double_slab = slab("end_stone", "end_stone", Material.field_151576_e, Block.field_149769_e, end_stone_single_slab);
        gravel_single_slab = slab("gravel", "gravel", Material.field_151595_p, Block.field_149767_g, null);
        gravel_double_slab = slab("gravel", "gravel", Material.field_151595_p, Block.field_149767_g, gravel_single_slab);
        hardened_clay_single_slab = slab("hardened_clay", "hardened_clay", Material.field_151576_e, Block.field_149769_e, null);
        hardened_clay_double_slab = slab("hardened_clay", "hardened_clay", Material.field_151576_e, Block.field_149769_e, hardened_clay_single_slab);
        // ice and packed_ice use different Material constants but the same SoundType,
        // Block.field_149778_k, that the stained glass slabs use below.
        ice_single_slab = slab("ice", "ice", Material.field_151588_w, Block.field_149778_k, null);
        ice_double_slab = slab("ice", "ice", Material.field_151588_w, Block.field_149778_k, ice_single_slab);
        iron_single_slab = slab("iron", "iron_block", Material.field_151573_f, Block.field_149777_j, null);
        iron_double_slab = slab("iron", "iron_block", Material.field_151573_f, Block.field_149777_j, iron_single_slab);
        // The three wood pairs, jungle, oak and spruce, all share Material.field_151575_d and
        // Block.field_149766_f.
        jungle_wood_single_slab = slab("jungle_wood", "planks_jungle", Material.field_151575_d, Block.field_149766_f, null);
        jungle_wood_double_slab = slab("jungle_wood", "planks_jungle", Material.field_151575_d, Block.field_149766_f, jungle_wood_single_slab);
        // lapis shares its Material constant with diamond, emerald and iron, but takes the
        // SoundType of the stone-material entries rather than theirs.
        lapis_single_slab = slab("lapis", "lapis_block", Material.field_151573_f, Block.field_149769_e, null);
        lapis_double_slab = slab("lapis", "lapis_block", Material.field_151573_f, Block.field_149769_e, lapis_single_slab);
        moss_stone_single_slab = slab("moss_stone", "cobblestone_mossy", Material.field_151576_e, Block.field_149769_e, null);
        moss_stone_double_slab = slab("moss_stone", "cobblestone_mossy", Material.field_151576_e, Block.field_149769_e, moss_stone_single_slab);
        mossy_stone_bricks_single_slab = slab("mossy_stone_bricks", "stonebrick_mossy", Material.field_151576_e, Block.field_149769_e, null);
        mossy_stone_bricks_double_slab = slab("mossy_stone_bricks", "stonebrick_mossy", Material.field_151576_e, Block.field_149769_e, mossy_stone_bricks_single_slab);
        // mycelium and podzol pass texture names ending in _top; BlockSlab uses that one texture
        // as its only icon.
        mycelium_single_slab = slab("mycelium", "mycelium_top", Material.field_151577_b, Block.field_149779_h, null);
        mycelium_double_slab = slab("mycelium", "mycelium_top", Material.field_151577_b, Block.field_149779_h, mycelium_single_slab);
        netherrack_single_slab = slab("netherrack", "netherrack", Material.field_151576_e, Block.field_149769_e, null);
        netherrack_double_slab = slab("netherrack", "netherrack", Material.field_151576_e, Block.field_149769_e, netherrack_single_slab);
        oak_wood_single_slab = slab("oak_wood", "planks_oak", Material.field_151575_d, Block.field_149766_f, null);
        oak_wood_double_slab = slab("oak_wood", "planks_oak", Material.field_151575_d, Block.field_149766_f, oak_wood_single_slab);
        obsidian_single_slab = slab("obsidian", "obsidian", Material.field_151576_e, Block.field_149769_e, null);
        obsidian_double_slab = slab("obsidian", "obsidian", Material.field_151576_e, Block.field_149769_e, obsidian_single_slab);
        packed_ice_single_slab = slab("packed_ice", "ice_packed", Material.field_151598_x, Block.field_149778_k, null);
        packed_ice_double_slab = slab("packed_ice", "ice_packed", Material.field_151598_x, Block.field_149778_k, packed_ice_single_slab);
        pillar_quartz_single_slab = slab("pillar_quartz", "quartz_block_lines", Material.field_151576_e, Block.field_149769_e, null);
        pillar_quartz_double_slab = slab("pillar_quartz", "quartz_block_lines", Material.field_151576_e, Block.field_149769_e, pillar_quartz_single_slab);
        podzol_single_slab = slab("podzol", "dirt_podzol_top", Material.field_151578_c, Block.field_149767_g, null);
        podzol_double_slab = slab("podzol", "dirt_podzol_top", Material.field_151578_c, Block.field_149767_g, podzol_single_slab);
        // red_sand and soul_sand share gravel's Material constant but take Block.field_149776_m
        // instead of gravel's Block.field_149767_g.
        red_sand_single_slab = slab("red_sand", "red_sand", Material.field_151595_p, Block.field_149776_m, null);
        red_sand_double_slab = slab("red_sand", "red_sand", Material.field_151595_p, Block.field_149776_m, red_sand_single_slab);
        snow_single_slab = slab("snow", "snow", Material.field_151596_z, Block.field_149773_n, null);
        snow_double_slab = slab("snow", "snow", Material.field_151596_z, Block.field_149773_n, snow_single_slab);
        soul_sand_single_slab = slab("soul_sand", "soul_sand", Material.field_151595_p, Block.field_149776_m, null);
        soul_sand_double_slab = slab("soul_sand", "soul_sand", Material.field_151595_p, Block.field_149776_m, soul_sand_single_slab);
        spruce_wood_single_slab = slab("spruce_wood", "planks_spruce", Material.field_151575_d, Block.field_149766_f, null);
        spruce_wood_double_slab = slab("spruce_wood", "planks_spruce", Material.field_151575_d, Block.field_149766_f, spruce_wood_single_slab);

        // The dye name at index i forms both the block name and the texture name: a dye name d
        // gives stained_glass_d_single_slab with texture glass_d. Slot i of each block array
        // therefore lines up with entry i of its item-class array.
        for (int i = 0; i < 16; i++) {
            String dye = ItemDye.field_150921_b[i];
            if (stained_glass_items[i] != null) {
                // The single is stored in the array before the next line reads it back as the
                // double's argument.
                stained_glass_single_slab[i] = slab("stained_glass_" + dye, "glass_" + dye, Material.field_151592_s, Block.field_149778_k, null);
                stained_glass_double_slab[i] = slab("stained_glass_" + dye, "glass_" + dye, Material.field_151592_s, Block.field_149778_k, stained_glass_single_slab[i]);
            }
            // Coloured hardened clay uses the same Material and SoundType constants as the plain
            // hardened_clay pair above.
            if (stained_hardened_clay_items[i] != null) {
                stained_hardened_clay_single_slab[i] = slab("stained_hardened_clay_" + dye, "hardened_clay_stained_" + dye, Material.field_151576_e, Block.field_149769_e, null);
                stained_hardened_clay_double_slab[i] = slab("stained_hardened_clay_" + dye, "hardened_clay_stained_" + dye, Material.field_151576_e, Block.field_149769_e, stained_hardened_clay_single_slab[i]);
            }
            if (wool_items[i] != null) {
                // The block name uses the prefix wool_ while the texture uses wool_colored_, both
                // followed by the same dye name.
                wool_single_slab[i] = slab("wool_" + dye, "wool_colored_" + dye, Material.field_151580_n, Block.field_149775_l, null);
                wool_double_slab[i] = slab("wool_" + dye, "wool_colored_" + dye, Material.field_151580_n, Block.field_149775_l, wool_single_slab[i]);
            }
        }

        // The name given here is the same prefix passed to slab() for this pair, so registry names
        // equal block names: "diamond" registers diamond_single_slab and diamond_double_slab.
        register(diamond_single_slab, diamond_double_slab, ItemDiamondSlab.class, "diamond");
        register(dirt_single_slab, dirt_double_slab, ItemDirtSlab.class, "dirt");
        register(emerald_single_slab, emerald_double_slab, ItemEmeraldSlab.class, "emerald");
        register(end_stone_single_slab, end_stone_double_slab, ItemEndStoneSlab.class, "end_stone");
        register(gravel_single_slab, gravel_double_slab, ItemGravelSlab.class, "gravel");
        register(hardened_clay_single_slab, hardened_clay_double_slab, ItemHardenedClaySlab.class, "hardened_clay");
        register(ice_single_slab, ice_double_slab, ItemIceSlab.class, "ice");
        register(iron_single_slab, iron_double_slab, ItemIronSlab.class, "iron");
        register(jungle_wood_single_slab, jungle_wood_double_slab, ItemJungleWoodSlab.class, "jungle_wood");
        register(lapis_single_slab, lapis_double_slab, ItemLapisSlab.class, "lapis");
        register(moss_stone_single_slab, moss_stone_double_slab, ItemMossStoneSlab.class, "moss_stone");
        register(mossy_stone_bricks_single_slab, mossy_stone_bricks_double_slab, ItemMossyStoneBricksSlab.class, "mossy_stone_bricks");
        register(mycelium_single_slab, mycelium_double_slab, ItemMyceliumSlab.class, "mycelium");
        register(netherrack_single_slab, netherrack_double_slab, ItemNetherrackSlab.class, "netherrack");
        register(oak_wood_single_slab, oak_wood_double_slab, ItemOakWoodSlab.class, "oak_wood");
        register(obsidian_single_slab, obsidian_double_slab, ItemObsidianSlab.class, "obsidian");
        register(packed_ice_single_slab, packed_ice_double_slab, ItemPackedIceSlab.class, "packed_ice");
        register(pillar_quartz_single_slab, pillar_quartz_double_slab, ItemPillarQuartzSlab.class, "pillar_quartz");
        register(podzol_single_slab, podzol_double_slab, ItemPodzolSlab.class, "podzol");
        register(red_sand_single_slab, red_sand_double_slab, ItemRedSandSlab.class, "red_sand");
        register(snow_single_slab, snow_double_slab, ItemSnowSlab.class, "snow");
        register(soul_sand_single_slab, soul_sand_double_slab, ItemSoulSandSlab.class, "soul_sand");
        register(spruce_wood_single_slab, spruce_wood_double_slab, ItemSpruceWoodSlab.class, "spruce_wood");

        // This loop repeats the first loop's null checks exactly; if they differed, register()
        // would be handed null blocks for a colour that was never built.
        for (int i = 0; i < 16; i++) {
            if (stained_glass_items[i] != null) {
                // The name is rebuilt from the dye name so it matches the prefix slab() used for
                // the same index.
                register(stained_glass_single_slab[i], stained_glass_double_slab[i], stained_glass_items[i], "stained_glass_" + ItemDye.field_150921_b[i]);
            }
            if (stained_hardened_clay_items[i] != null) {
                register(stained_hardened_clay_single_slab[i], stained_hardened_clay_double_slab[i], stained_hardened_clay_items[i], "stained_hardened_clay_" + ItemDye.field_150921_b[i]);
            }
            if (wool_items[i] != null) {
                register(wool_single_slab[i], wool_double_slab[i], wool_items[i], "wool_" + ItemDye.field_150921_b[i]);
            }
        }
    }

    /**
     * Makes a material's single slab, or with single_slab given, its double slab.
     */
    private static BlockSlab slab(String name, String texture, Material material, Block.SoundType sound, BlockSlab single_slab)
    {
        // BlockSlab decides single or double from whether single_slab is null, and a single gets
        // its half-height bounds in that constructor.
        BlockSlab slab = new BlockSlab(material, single_slab);
        // The suffix follows the same null test: name "ice" gives ice_single_slab or
        // ice_double_slab.
        slab.func_149663_c(name + (single_slab == null ? "_single_slab" : "_double_slab")).func_149658_d(texture);
        // Both halves of a material receive the same SoundType argument from preInit.
        slab.field_149762_H = sound;

        // Only single slabs are put in a creative tab, CreativeTabs.field_78030_b; doubles get
        // none here.
        if (single_slab == null) {
            slab.func_149647_a(CreativeTabs.field_78030_b);
        }
        return slab;
    }

    /**
     * Registers a single slab with its own item class, and its double slab with a plain item.
     */
    private static void register(BlockSlab single_slab, BlockSlab double_slab, Class<? extends ItemBlock> item, String name)
    {
        // FML builds the item by reflection from this class, passing the block to its constructor,
        // so every item class used here needs a constructor taking the block.
        GameRegistry.registerBlock(single_slab, item, name + "_single_slab");
        // The two-argument form gives the double slab a default ItemBlock, so no item class is
        // needed for it.
        GameRegistry.registerBlock(double_slab, name + "_double_slab");
    }
}
