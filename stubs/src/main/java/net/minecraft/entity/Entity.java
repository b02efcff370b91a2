// Stand-in for the game's Entity (Minecraft 1.7.10): an entity is only its bounding box here. Not
// shipped in the mod's jar.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;

public class Entity
{
    public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
}
