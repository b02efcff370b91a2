// Stand-in for FML's GameRegistry (Forge for Minecraft 1.7.10): keeps each registered block with
// its item. Not shipped in the mod's jar.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class GameRegistry
{
    /** The registered blocks and their items, in the order they were registered. */
    public static final Map<Block, Item> blocks = new LinkedHashMap<Block, Item>();

    public static Block registerBlock(Block block, String name)
    {
        return registerBlock(block, ItemBlock.class, name);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name)
    {
        return registerBlock(block, itemclass, name, new Object[0]);
    }

    /**
     * Builds the item through the constructor whose parameters are exactly Block and each
     * argument's own class, as FML does; a null item class registers the block alone.
     */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name, Object... itemCtorArgs)
    {
        Item item = null;

        if (itemclass != null)
        {
            Object[] args = new Object[itemCtorArgs.length + 1];
            Class<?>[] ctorArgClasses = new Class<?>[args.length];
            args[0] = block;
            ctorArgClasses[0] = Block.class;
            System.arraycopy(itemCtorArgs, 0, args, 1, itemCtorArgs.length);

            for (int i = 1; i < args.length; i++)
            {
                ctorArgClasses[i] = args[i].getClass();
            }

            try
            {
                item = itemclass.getConstructor(ctorArgClasses).newInstance(args);
            }
            catch (Exception e)
            {
                throw new RuntimeException("Caught an exception during block registration of " + name, e);
            }
        }
        // The name is ignored here. FML registers the block under it.
        blocks.put(block, item);
        return block;
    }

    /** An ItemBlock registered here becomes its block's item. */
    public static Item registerItem(Item item, String name)
    {
        // FML accepts any Item here. This stub casts to ItemBlock, so another item throws
        // ClassCastException.
        blocks.put(((ItemBlock)item).field_150939_a, item);
        return item;
    }
}
