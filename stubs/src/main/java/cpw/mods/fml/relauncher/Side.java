// Stand-in for FML's Side (Forge for Minecraft 1.7.10). Not shipped in the mod's jar.
package cpw.mods.fml.relauncher;

public enum Side
{
    CLIENT,
    SERVER
}
