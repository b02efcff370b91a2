// Stand-in for the game's World (Minecraft 1.7.10): keeps blocks and metadata by position and the
// entities spawned in it; plays no sound. Not shipped in the mod's jar.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;

public class World implements IBlockAccess
{
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
    private final List<Entity> entities = new ArrayList<Entity>();

    private static List<Integer> pos(int x, int y, int z)
    {
        return Arrays.asList(x, y, z);
    }

    public Block func_147439_a(int x, int y, int z)
    {
        Block block = this.blocks.get(pos(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z)
    {
        Integer meta = this.metadata.get(pos(x, y, z));
        return meta == null ? 0 : meta;
    }

    /**
     * Always succeeds and ignores the flags; the game's World refuses y outside 0 to 255 and
     * returns false.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
    {
        this.blocks.put(pos(x, y, z), block);
        this.metadata.put(pos(x, y, z), meta);
        return true;
    }

    public boolean func_72838_d(Entity entity)
    {
        return this.entities.add(entity);
    }

    /** True when no spawned entity's bounding box intersects the box. */
    public boolean func_72855_b(AxisAlignedBB box)
    {
        for (Entity entity : this.entities)
        {
            if (entity.field_70121_D.func_72326_a(box))
            {
                return false;
            }
        }
        return true;
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
    {
    }
}
