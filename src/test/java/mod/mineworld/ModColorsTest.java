/*
 * Checks the coloured-block mod against stub world, registry and texture classes. Registration
 * runs once and fills a shared texture map that icon and asset tests read. Placement tests drive
 * the block's item against a world built by hand and then read back blocks, metadata and drops.
 * One test reruns registration inside the server loader. Where dye names are read, a 16-colour
 * block with damage d uses dye index 15 minus d, for example 5 giving 10.
 */
package mod.mineworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import mod.mineworld.blocks.mod_colors.BlockColoredSand;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModColorsTest
{
    /**
     * Static because the class-level setup fills it before any test instance exists.
     */
    private static final TextureMap textures = new TextureMap();
    /**
     * Not final: the slab helper replaces it so that each block pair starts from an empty world.
     */
    private World world = new World();
    private final EntityPlayer player = new EntityPlayer();

    @BeforeClass
    public static void preInit()
    {
        // Every block's icons are registered after registration, so the icon name checks and the
        // shipped-texture count see every one of them.
        new mod_colors().preInit(new FMLPreInitializationEvent());

        for (Block block : GameRegistry.blocks.keySet())
        {
            block.func_149651_a(textures);
        }
    }

    /** Uses an item of this damage on a face of the block at x, 0, 0. */
    private ItemStack use(Block block, int damage, int x, int side, float hitY)
    {
        // A stack of two leaves a remainder, so a caller can tell from the size whether one item
        // was spent.
        ItemStack stack = new ItemStack(Item.func_150898_a(block), 2, damage);
        // The hit point is at the centre in x and z. hitY above 0.5 picks the upper half on a side
        // click, as the slab helper's metadata checks show.
        assertTrue(((ItemBlock)stack.func_77973_b()).func_77648_a(stack, this.player, this.world, x, 0, 0, side, 0.5F, hitY, 0.5F));
        return stack;
    }

    private static String name(Block block, int damage)
    {
        ItemBlock item = (ItemBlock)Item.func_150898_a(block);
        return item.func_77667_c(new ItemStack(item, 1, damage));
    }

    @Test
    public void colouredSlabPlacesMergesAndDropsItsColour()
    {
        this.assertSlabKeepsItsColour(mod_colors.colored_single_stone_slab_1, mod_colors.colored_double_stone_slab_1, 3);
        this.assertSlabKeepsItsColour(mod_colors.colored_single_oak_wood_slab_2, mod_colors.colored_double_oak_wood_slab_2, 5);
        this.assertSlabKeepsItsColour(mod_colors.colored_single_brick_slab_2, mod_colors.colored_double_brick_slab_2, 6);
        this.assertSlabKeepsItsColour(mod_colors.colored_single_palm_wood_slab_1, mod_colors.colored_double_palm_wood_slab_1, 1);

        // Damage 3 gives dye index 12 on a first-numbered slab but index 4 on a second-numbered
        // one, eight lower.
        assertEquals("tile.colored_single_stone_slab_1." + ItemDye.field_150921_b[12], name(mod_colors.colored_single_stone_slab_1, 3));
        assertEquals("tile.colored_single_brick_slab_2." + ItemDye.field_150921_b[4], name(mod_colors.colored_single_brick_slab_2, 3));
        assertEquals("tile.colored_single_palm_wood_slab_1." + ItemDye.field_150921_b[12], name(mod_colors.colored_single_palm_wood_slab_1, 3));
        assertEquals("tile.colored_single_apple_wood_slab_2." + ItemDye.field_150921_b[4], name(mod_colors.colored_single_apple_wood_slab_2, 3));
    }

    private void assertSlabKeepsItsColour(Block single_slab, Block double_slab, int colour)
    {
        // A fresh world stops blocks left by the previous pair from changing this pair's clicks.
        this.world = new World();
        this.world.func_147465_d(0, 0, 0, mod_colors.colored_stone, 0, 3);
        // A click on the stone's top face sets a lower slab at 0, 1, 0 with metadata equal to the
        // colour.
        this.use(single_slab, colour, 0, 1, 0.5F);
        // A side 2 click at hitY 0.75 sets an upper slab one step in negative z. Its metadata
        // carries the 8 bit, so colour 3 reads 11.
        this.use(single_slab, colour, 0, 2, 0.75F);
        assertEquals(colour, this.world.func_72805_g(0, 1, 0));
        assertEquals(colour | 8, this.world.func_72805_g(0, 0, -1));

        // The client lets a merge click through although the cell above the slab is filled.
        this.world.func_147465_d(0, 2, 0, mod_colors.colored_stone, 0, 3);
        // The cell above the lower slab is now filled, yet the check must still accept a top-face
        // click there.
        assertTrue(((ItemBlock)Item.func_150898_a(single_slab)).func_150936_a(this.world, 0, 1, 0, 1, this.player, new ItemStack(Item.func_150898_a(single_slab), 1, colour)));
        // One item left from two means the merge spent exactly one.
        assertEquals(1, this.use(single_slab, colour, 0, 1, 0.5F).field_77994_a);
        assertSame(double_slab, this.world.func_147439_a(0, 1, 0));
        assertEquals(colour, this.world.func_72805_g(0, 1, 0));

        // The drop for metadata colour | 8 clears the 8 bit, so the item keeps only the colour.
        List<ItemStack> drops = single_slab.getDrops(this.world, 0, 0, -1, colour | 8, 0);
        assertEquals(1, drops.size());
        assertSame(Item.func_150898_a(single_slab), drops.get(0).func_77973_b());
        assertEquals(colour, drops.get(0).func_77960_j());
        assertEquals(2, double_slab.getDrops(this.world, 0, 1, 0, colour, 0).size());
    }

    @Test
    public void bookshelfDropsThreeBooksAndShowsItsColour()
    {
        // Metadata 5 still drops three items, and the first of them has damage 0, not the colour.
        List<ItemStack> drops = mod_colors.colored_bookshelf.getDrops(this.world, 0, 0, 0, 5, 0);
        assertEquals(3, drops.size());
        assertSame(Items.field_151122_aG, drops.get(0).func_77973_b());
        assertEquals(0, drops.get(0).func_77960_j());
        this.world.func_147465_d(0, 0, 0, mod_colors.colored_bookshelf, 5, 3);
        assertEquals(5, mod_colors.colored_bookshelf.func_149643_k(this.world, 0, 0, 0));

        assertEquals("mineworld:mod_colors/bookshelf_colored_" + ItemDye.field_150921_b[10], mod_colors.colored_bookshelf.func_149691_a(2, 5).func_94215_i());
        // The top face shows the coloured planks' icon for the same metadata.
        assertSame(mod_colors.colored_oak_planks.func_149691_a(1, 5), mod_colors.colored_bookshelf.func_149691_a(1, 5));
    }

    @Test
    public void buttonsShowTheirColoursStoneOrPlanks()
    {
        for (int i = 0; i < 16; i++)
        {
            // Queried at metadata 3, each button still shows the stone or planks icon for its own
            // array index, so its colour comes from the index, not from metadata.
            assertSame(mod_colors.colored_stone.func_149691_a(2, i), mod_colors.colored_stone_button[i].func_149691_a(2, 3));
            assertSame(mod_colors.colored_oak_planks.func_149691_a(2, i), mod_colors.colored_wood_button[i].func_149691_a(2, 3));
        }
        assertEquals("mineworld:mod_colors/stone_colored_" + ItemDye.field_150921_b[15], mod_colors.colored_stone_button[0].func_149691_a(2, 0).func_94215_i());
    }

    @Test
    public void logsCoverTheSixteenColoursAndKeepThemWhenLaidSideways()
    {
        for (String dye : ItemDye.field_150921_b)
        {
            assertTrue(dye, textures.icons.containsKey("mineworld:mod_colors/log_colored_" + dye));
            assertTrue(dye, textures.icons.containsKey("mineworld:mod_colors/log_top_colored_" + dye));
        }
        this.world.func_147465_d(0, 0, 0, mod_colors.colored_stone, 0, 3);
        // Second log block, damage 2, placed on the stone's side 4 face, so it lands one step in
        // negative x.
        this.use(mod_colors.colored_log[1], 2, 0, 4, 0.5F);
        // 6 is the damage 2 with the 4 bit added by the sideways placement.
        assertEquals(6, this.world.func_72805_g(-1, 0, 0));

        List<ItemStack> drops = mod_colors.colored_log[1].getDrops(this.world, -1, 0, 0, 6, 0);
        assertSame(Item.func_150898_a(mod_colors.colored_log[1]), drops.get(0).func_77973_b());
        // The drop for metadata 6 is back to damage 2, so the orientation bit is cleared.
        assertEquals(2, drops.get(0).func_77960_j());
    }

    @Test
    public void sandDropsItsColourAndHasTwoMapColours()
    {
        List<ItemStack> drops = mod_colors.colored_sand.getDrops(this.world, 0, 0, 0, 9, 0);
        assertSame(Item.func_150898_a(mod_colors.colored_sand), drops.get(0).func_77973_b());
        assertEquals(9, drops.get(0).func_77960_j());

        // Metadata 1 has its own map colour, while 0 and 2 share another.
        assertSame(MapColor.field_151664_l, ((BlockColoredSand)mod_colors.colored_sand).func_149728_f(1));
        assertSame(MapColor.field_151658_d, ((BlockColoredSand)mod_colors.colored_sand).func_149728_f(0));
        assertSame(MapColor.field_151658_d, ((BlockColoredSand)mod_colors.colored_sand).func_149728_f(2));
    }

    @Test
    public void sandstoneHasSideTopAndBottomIconsPerColour()
    {
        String dye = ItemDye.field_150921_b[11];
        // Metadata 4 reads dye index 11, with separate icons for side 2, top (1) and bottom (0).
        assertEquals("mineworld:mod_colors/sandstone_carved_colored_" + dye, mod_colors.colored_carved_sandstone.func_149691_a(2, 4).func_94215_i());
        assertEquals("mineworld:mod_colors/sandstone_top_colored_" + dye, mod_colors.colored_carved_sandstone.func_149691_a(1, 4).func_94215_i());
        assertEquals("mineworld:mod_colors/sandstone_bottom_colored_" + dye, mod_colors.colored_carved_sandstone.func_149691_a(0, 4).func_94215_i());
        assertEquals("mineworld:mod_colors/sandstone_bottom_colored_" + ItemDye.field_150921_b[14], mod_colors.colored_carved_sandstone.func_149691_a(0, 1).func_94215_i());
    }

    /** What a dedicated server does with the mod: starts it and names each of its items. */
    public static class OnServer implements Runnable
    {
        /**
         * Runs only after being loaded through the server loader, so mod_colors and GameRegistry
         * here are that loader's stripped copies and not the ones the other tests filled.
         */
        public void run()
        {
            new mod_colors().preInit(new FMLPreInitializationEvent());

            // Naming each item at damage 3 makes the server copy execute the naming code, which
            // fails to link if it reaches a dropped member.
            for (Item item : GameRegistry.blocks.values())
            {
                ((ItemBlock)item).func_77667_c(new ItemStack(item, 1, 3));
            }
        }
    }

    @Test
    public void startsAndNamesItsItemsOnADedicatedServer() throws Exception
    {
        ((Runnable)new DedicatedServer().loadClass(OnServer.class.getName()).newInstance()).run();
    }

    @Test
    public void everyColouredTextureShipsAsAPng()
    {
        int checked = 0;

        // Every icon registered during class setup is visited, and only the mod's own namespace is
        // counted.
        for (String name : textures.icons.keySet())
        {
            if (name.startsWith("mineworld:"))
            {
                // substring(10) drops the ten characters of "mineworld:" to build the resource
                // path.
                assertNotNull(name, ModColorsTest.class.getResource("/assets/mineworld/textures/blocks/" + name.substring(10) + ".png"));
                checked++;
            }
        }
        // A fixed count, so a texture that goes unregistered also fails this test, not only a
        // missing file.
        assertEquals(368, checked);
    }
}
