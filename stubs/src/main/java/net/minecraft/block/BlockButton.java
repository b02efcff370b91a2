// Stand-in for the game's BlockButton (Minecraft 1.7.10): no pressing or redstone. Not shipped in
// the mod's jar.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockButton extends Block
{
    protected BlockButton(boolean wooden)
    {
        // The game's button uses the circuits material whatever the flag.
        super(wooden ? Material.field_151575_d : Material.field_151576_e);
    }
}
