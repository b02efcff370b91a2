// Stand-in for the game's start (Minecraft 1.7.10 with Forge): loads the mods named on the command
// line, registers every block's icons and prints each creative tab. Not shipped in the mod's jar.
package net.minecraft.client.main;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Unlike the game's start, builds each class named on the command line, calls its event-handler
 * methods with a preinit event, registers block icons, then prints every creative tab's stacks.
 */
public class Main
{
    public static void main(String[] args) throws Exception
    {
        for (String name : args)
        {
            Object mod = Class.forName(name).newInstance();

            for (Method method : mod.getClass().getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class))
                {
                    method.invoke(mod, new FMLPreInitializationEvent());
                }
            }
        }
        TextureMap textures = new TextureMap();

        for (Block block : GameRegistry.blocks.keySet())
        {
            block.func_149651_a(textures);
        }

        for (CreativeTabs tab : CreativeTabs.field_78032_a)
        {
            List<ItemStack> stacks = new ArrayList<ItemStack>();
            tab.func_78018_a(stacks);
            System.out.println(tab.func_78013_b() + ": " + stacks.size() + " stacks");

            for (ItemStack stack : stacks)
            {
                ItemBlock item = (ItemBlock)stack.func_77973_b();
                System.out.println("  " + item.func_77667_c(stack) + " " + item.func_77617_a(stack.func_77960_j()).func_94215_i());
            }
        }
    }
}
