package mod.mineworld.blocks.item_slabs.mod_colors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mod.mineworld.blocks.mod_colors.BlockColoredSlab1;
import mod.mineworld.blocks.mod_colors.BlockColoredSlab2;
import mod.mineworld.blocks.mod_colors.BlockColoredWoodSlab1;
import mod.mineworld.blocks.mod_colors.BlockColoredWoodSlab2;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Item form of a colored slab, one colour per damage value. When a single slab of the same colour
 * is clicked, or sits next to the clicked face, it turns that slab into the double slab rather
 * than placing a new block.
 */
public class ItemColoredSlab extends ItemBlock {

    /**
     * The single slab this item merges onto, compared by identity. Its runtime class also picks
     * the naming method, so it must be one of the four slab bases; any other block is cast to
     * BlockColoredWoodSlab2.
     */
    private final Block single_slab;
    /**
     * Block set in place of a matching single slab on a merge, with the colour as its metadata.
     */
    private final Block double_slab;

    public ItemColoredSlab(Block block, Block single_slab, Block double_slab) {

        super(block);
        this.single_slab = single_slab;
        this.double_slab = double_slab;
        // The stack damage must stay the colour from pickup to placement, because merging compares
        // it directly with a slab's low three metadata bits.
        this.func_77627_a(true);
    }

    /**
     * The damage value is the colour, placed as the block's metadata.
     */
    public int func_77647_b(int damage)
    {
        return damage;
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage)
    {
        return Block.func_149634_a(this).func_149691_a(1, damage);
    }

    public String func_77667_c(ItemStack stack)
    {
        // The four slab bases share no type, so the name comes from whichever one this slab is.
        int damage = stack.func_77960_j();

        if (this.single_slab instanceof BlockColoredSlab1)
        {
            return ((BlockColoredSlab1)this.single_slab).getFullSlabName(damage);
        }
        else if (this.single_slab instanceof BlockColoredSlab2)
        {
            return ((BlockColoredSlab2)this.single_slab).getFullSlabName(damage);
        }
        else if (this.single_slab instanceof BlockColoredWoodSlab1)
        {
            return ((BlockColoredWoodSlab1)this.single_slab).getFullSlabName(damage);
        }
        else
        {
            return ((BlockColoredWoodSlab2)this.single_slab).getFullSlabName(damage);
        }
    }

    @Override
    public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // An empty stack never places or merges anything.
        if (itemstack.field_77994_a == 0)
        {
            return false;
        }
        else if (!entityplayer.func_82247_a(x, y, z, side, itemstack))
        {
            return false;
        }
        else
        {
            Block block = world.func_147439_a(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            // Only bits 0..2 are the colour, so a stack damage above 7 never matches. For example,
            // metadata 13 gives colour 5 and the upper flag.
            int colour = metadata & 7;
            boolean upper = (metadata & 8) != 0;

            // Merges only when clicking the top of a lower slab or the bottom of an upper one.
            if ((side == 1 && !upper || side == 0 && upper) && block == this.single_slab && colour == itemstack.func_77960_j())
            {
                // The merge is reported as handled even when an entity blocks it and nothing
                // changes.
                this.merge(itemstack, world, x, y, z, colour);
                return true;
            }
            else
            {
                // The cell next to the clicked face is tried before normal placement. A matching
                // slab there of either half is filled in, and no new block is placed beside it.
                return this.mergeWithNeighbourSlab(itemstack, world, x, y, z, side) ? true : super.func_77648_a(itemstack, entityplayer, world, x, y, z, side, hitX, hitY, hitZ);
            }
        }
    }

    /**
     * Client-side check of whether a click would merge slabs, mirroring the rules used in
     * placement; otherwise the plain block check decides.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack itemStack)
    {
        Block block = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        boolean upper = (metadata & 8) != 0;

        // Same rule as placement: only the top face of a lower slab or the bottom face of an upper
        // one, with the same block and colour.
        if ((side == 1 && !upper || side == 0 && upper) && block == this.single_slab && (metadata & 7) == itemStack.func_77960_j())
        {
            return true;
        }
        int nx = x + Facing.field_71586_b[side];
        int ny = y + Facing.field_71587_c[side];
        int nz = z + Facing.field_71585_d[side];

        // The neighbour check ignores the 8 flag, matching the placement side.
        if (world.func_147439_a(nx, ny, nz) == this.single_slab && (world.func_72805_g(nx, ny, nz) & 7) == itemStack.func_77960_j())
        {
            return true;
        }
        return super.func_150936_a(world, x, y, z, side, player, itemStack);
    }

    /**
     * Merges into a slab of the same colour in the cell next to the clicked face, of either half.
     */
    private boolean mergeWithNeighbourSlab(ItemStack itemstack, World world, int x, int y, int z, int side)
    {
        // Coordinates are moved in place, so every later read and the merge use the neighbour
        // cell.
        x += Facing.field_71586_b[side];
        y += Facing.field_71587_c[side];
        z += Facing.field_71585_d[side];
        int colour = world.func_72805_g(x, y, z) & 7;

        if (world.func_147439_a(x, y, z) == this.single_slab && colour == itemstack.func_77960_j())
        {
            this.merge(itemstack, world, x, y, z, colour);
            return true;
        }
        return false;
    }

    /**
     * Sets the double slab if no entity is in its way, using one item; the click counts as handled
     * either way.
     */
    private void merge(ItemStack itemstack, World world, int x, int y, int z, int colour)
    {
        // The double slab's box must be free of entities and the block must be set before the
        // sound plays and one item is used. If either fails, the stack is left unchanged.
        if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.double_slab, colour, 3))
        {
            // The sound plays at the centre of the merged cell.
            world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
            --itemstack.field_77994_a;
        }
    }
}
