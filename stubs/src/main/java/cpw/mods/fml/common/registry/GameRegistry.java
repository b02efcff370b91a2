// Stand-in for FML's GameRegistry (Forge for Minecraft 1.7.10): keeps each registered block with
// its item. Not shipped in the mod's jar.
package cpw.mods.fml.common.registry;

import java.lang.reflect.Constructor;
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

    /** Builds the item through its constructor (Block, itemCtorArgs...). */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name, Object... itemCtorArgs)
    {
        Object[] args = new Object[itemCtorArgs.length + 1];
        args[0] = block;
        System.arraycopy(itemCtorArgs, 0, args, 1, itemCtorArgs.length);

        for (Constructor<?> constructor : itemclass.getConstructors())
        {
            if (constructor.getParameterTypes().length == args.length)
            {
                try
                {
                    blocks.put(block, (Item)constructor.newInstance(args));
                    return block;
                }
                catch (Exception e)
                {
                    throw new RuntimeException("Cannot build the item of " + name, e);
                }
            }
        }
        throw new IllegalArgumentException("No item constructor for " + name);
    }
}
