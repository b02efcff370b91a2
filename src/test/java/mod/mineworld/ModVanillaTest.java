/*
 * Checks the slab placement of the vanilla-material mod through its registered items in a stub
 * world. Each test places blocks by hand, clicks a face with a slab item and reads back the block,
 * its metadata and the stack size. From the tested cases, metadata 0 is a lower slab and 8 an
 * upper one. Side 0 is the bottom face, side 1 the top, sides 2 and 3 step in negative and
 * positive z, and side 5 steps in positive x.
 */
package mod.mineworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import mod.mineworld.blocks.mod_vanilla.BlockSlab;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModVanillaTest
{
    /**
     * Replaced in tests that need a fresh world for each case.
     */
    private World world = new World();
    private final EntityPlayer player = new EntityPlayer();

    @BeforeClass
    public static void preInit()
    {
        // Registration fills the shared registry; the client-check test walks it.
        new mod_vanilla().preInit(new FMLPreInitializationEvent());
    }

    private static ItemBlock item(BlockSlab single_slab)
    {
        return (ItemBlock)Item.func_150898_a(single_slab);
    }

    /** Uses a stack of two of the slab's item on a face of the block at x, 0, 0. */
    private ItemStack use(BlockSlab single_slab, int x, int side, float hitY)
    {
        ItemStack stack = new ItemStack(item(single_slab), 2, 0);
        // The message names the item's class, so a failure shows which slab item refused the
        // click.
        assertTrue(stack.func_77973_b().getClass().getSimpleName(), item(single_slab).func_77648_a(stack, this.player, this.world, x, 0, 0, side, 0.5F, hitY, 0.5F));
        return stack;
    }

    @Test
    public void mergesOnTheOpenFaceOfItsOwnSlab()
    {
        this.world.func_147465_d(0, 0, 0, mod_vanilla.gravel_single_slab, 0, 3);
        // A top click on a lower slab of the same material spends one item of the two and turns
        // the cell into the double slab.
        assertEquals(1, this.use(mod_vanilla.gravel_single_slab, 0, 1, 0.5F).field_77994_a);
        assertSame(mod_vanilla.gravel_double_slab, this.world.func_147439_a(0, 0, 0));

        this.world.func_147465_d(1, 0, 0, mod_vanilla.gravel_single_slab, 8, 3);
        // A bottom-face click on an upper slab merges as well.
        assertEquals(1, this.use(mod_vanilla.gravel_single_slab, 1, 0, 0.5F).field_77994_a);
        assertSame(mod_vanilla.gravel_double_slab, this.world.func_147439_a(1, 0, 0));
        // The double slab is stored as 0, so the upper bit is not carried over.
        assertEquals(0, this.world.func_72805_g(1, 0, 0));

        // Another material is not merged: the item places its own slab one step out.
        this.world.func_147465_d(2, 0, 0, mod_vanilla.dirt_single_slab, 0, 3);
        assertEquals(1, this.use(mod_vanilla.gravel_single_slab, 2, 1, 0.5F).field_77994_a);
        assertSame(mod_vanilla.dirt_single_slab, this.world.func_147439_a(2, 0, 0));
        assertSame(mod_vanilla.gravel_single_slab, this.world.func_147439_a(2, 1, 0));
    }

    @Test
    public void anEntityInTheCellStopsTheMergeButTheClickIsHandled()
    {
        Entity entity = new Entity();
        // The box spans y 0.6 to 2.4 and so covers the upper half that the merge would fill.
        entity.field_70121_D = AxisAlignedBB.func_72330_a(0.3D, 0.6D, 0.3D, 0.7D, 2.4D, 0.7D);
        this.world.func_72838_d(entity);
        this.world.func_147465_d(0, 0, 0, mod_vanilla.gravel_single_slab, 0, 3);

        // The click is still reported as handled by the helper's assertion, but no item is spent
        // and the single slab stays.
        assertEquals(2, this.use(mod_vanilla.gravel_single_slab, 0, 1, 0.5F).field_77994_a);
        assertSame(mod_vanilla.gravel_single_slab, this.world.func_147439_a(0, 0, 0));
    }

    @Test
    public void mergesWithAMatchingSlabBesideTheClickedFace()
    {
        this.world.func_147465_d(0, 0, 0, mod_vanilla.obsidian_double_slab, 0, 3);
        this.world.func_147465_d(1, 0, 0, mod_vanilla.gravel_single_slab, 8, 3);

        // A click on the east face (side 5) of the obsidian merges into the matching upper slab in
        // the neighbouring cell at x = 1.
        assertEquals(1, this.use(mod_vanilla.gravel_single_slab, 0, 5, 0.5F).field_77994_a);
        assertSame(mod_vanilla.gravel_double_slab, this.world.func_147439_a(1, 0, 0));
    }

    @Test
    public void clientOfEverySlabItemAcceptsMergeClicksOnAndBesideItsSlab()
    {
        int checked = 0;

        for (Map.Entry<Block, Item> entry : GameRegistry.blocks.entrySet())
        {
            // Only slab blocks whose registered item is a subclass of ItemBlock are checked.
            if (entry.getKey() instanceof BlockSlab && entry.getValue().getClass() != ItemBlock.class)
            {
                ItemBlock item = (ItemBlock)entry.getValue();
                ItemStack stack = new ItemStack(item, 1, 0);
                this.world = new World();
                this.world.func_147465_d(0, 0, 0, entry.getKey(), 0, 3);
                // A full block fills the cell above the lower slab, and the check must still
                // accept a top click on that slab.
                this.world.func_147465_d(0, 1, 0, mod_vanilla.obsidian_double_slab, 0, 3);
                // An upper slab beside the obsidian, so a side 5 click on the obsidian must be
                // accepted too.
                this.world.func_147465_d(1, 1, 0, entry.getKey(), 8, 3);

                assertTrue(item.getClass().getSimpleName(), item.func_150936_a(this.world, 0, 0, 0, 1, this.player, stack));
                assertTrue(item.getClass().getSimpleName(), item.func_150936_a(this.world, 0, 1, 0, 5, this.player, stack));
                checked++;
            }
        }
        // A fixed count, so a slab that loses its item class fails here.
        assertEquals(56, checked);
        ItemStack stack = new ItemStack(item(mod_vanilla.gravel_single_slab), 1, 0);
        // The double slab's item refuses a top click over the lower slab that the last loop pass
        // left at the origin.
        assertFalse(((ItemBlock)Item.func_150898_a(mod_vanilla.gravel_double_slab)).func_150936_a(this.world, 0, 0, 0, 1, this.player, stack));
    }

    @Test
    public void colouredItemsMergeOnlyWithTheirOwnColour()
    {
        this.assertMergesOnlyOwnColour(mod_vanilla.stained_glass_single_slab, mod_vanilla.stained_glass_double_slab, 7, 8);
        this.assertMergesOnlyOwnColour(mod_vanilla.wool_single_slab, mod_vanilla.wool_double_slab, 14, 15);
        this.assertMergesOnlyOwnColour(mod_vanilla.stained_hardened_clay_single_slab, mod_vanilla.stained_hardened_clay_double_slab, 2, 1);
    }

    private void assertMergesOnlyOwnColour(BlockSlab[] single_slab, BlockSlab[] double_slab, int colour, int other)
    {
        this.world = new World();
        // The clicked colour sits at x = 0 and another colour at x = 1, and both are clicked from
        // the top with the first colour's item.
        this.world.func_147465_d(0, 0, 0, single_slab[colour], 0, 3);
        this.world.func_147465_d(1, 0, 0, single_slab[other], 0, 3);
        this.use(single_slab[colour], 0, 1, 0.5F);
        this.use(single_slab[colour], 1, 1, 0.5F);

        assertSame(double_slab[colour], this.world.func_147439_a(0, 0, 0));
        assertSame(single_slab[other], this.world.func_147439_a(1, 0, 0));
        // The other colour is left as it was, and the item places its own slab in the cell above.
        assertSame(single_slab[colour], this.world.func_147439_a(1, 1, 0));
    }

    @Test
    public void slabBlockPlacesDropsAndNamesItself()
    {
        this.world.func_147465_d(0, 0, 0, mod_vanilla.obsidian_double_slab, 0, 3);
        // Side 2 at hitY 0.75 sets an upper slab (8) one step in negative z; side 3 at 0.25 sets a
        // lower slab (0) one step in positive z.
        this.use(mod_vanilla.gravel_single_slab, 0, 2, 0.75F);
        this.use(mod_vanilla.gravel_single_slab, 0, 3, 0.25F);
        assertEquals(8, this.world.func_72805_g(0, 0, -1));
        assertEquals(0, this.world.func_72805_g(0, 0, 1));

        List<ItemStack> drops = mod_vanilla.gravel_double_slab.getDrops(this.world, 0, 0, 0, 0, 0);
        assertEquals(2, drops.size());
        assertSame(item(mod_vanilla.gravel_single_slab), drops.get(0).func_77973_b());
        drops = mod_vanilla.gravel_single_slab.getDrops(this.world, 0, 0, -1, 8, 0);
        assertEquals(1, drops.size());
        // The upper slab drops one item with damage 0, so the 8 bit is not carried into the item.
        assertEquals(0, drops.get(0).func_77960_j());
        assertSame(item(mod_vanilla.gravel_single_slab), mod_vanilla.gravel_double_slab.func_149694_d(this.world, 0, 0, 0));

        // Icons are registered into a fresh map first, so the item's icon has a name to read.
        mod_vanilla.wool_single_slab[14].func_149651_a(new TextureMap());
        ItemBlock wool = item(mod_vanilla.wool_single_slab[14]);
        assertEquals("tile.wool_orange_single_slab", wool.func_77667_c(new ItemStack(wool, 1, 0)));
        assertEquals("wool_colored_orange", wool.func_77617_a(0).func_94215_i());
    }
}
