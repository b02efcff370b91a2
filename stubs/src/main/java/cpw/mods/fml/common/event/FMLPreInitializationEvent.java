// Stand-in for FML's FMLPreInitializationEvent (Forge for Minecraft 1.7.10): carries nothing
// here. Not shipped in the mod's jar.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent
{
}
