/*
 * Provides the item form of the stained hardened clay slab stored at index 11 of mod_vanilla's
 * single and double slab arrays, and turns a placement onto a matching single slab into the double
 * slab. The use method first tries to merge into the clicked block, then into the neighbour across
 * the clicked face through mergeWithNeighbourSlab, and only then hands off to the superclass.
 * func_150936_a repeats these two tests on the client. Metadata is read as a type in the low three
 * bits and a top-half flag in bit 0x8.
 */
package mod.mineworld.blocks.item_slabs.mod_vanilla;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mod.mineworld.blocks.mod_vanilla.BlockSlab;
import mod.mineworld.mod_vanilla;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemStainedHardenedClaySlab11 extends ItemBlock
{
  private final boolean isDoubleSlab;
  private final BlockSlab single_slab;
  private final BlockSlab double_slab;
  
  public ItemStainedHardenedClaySlab11(Block block)
  {
    super(block);
    // Both slab blocks come from index 11 of the shared arrays whatever block is passed in, so
    // those array entries must be set before this item is constructed.
    this.single_slab = mod_vanilla.stained_hardened_clay_single_slab[11];
    this.double_slab = mod_vanilla.stained_hardened_clay_double_slab[11];
    this.isDoubleSlab     = false;
  }

  @SideOnly(Side.CLIENT)
  public IIcon func_77617_a(int damage)
  {
    return Block.func_149634_a(this).func_149691_a(1, damage);
  }

  public String func_77667_c(ItemStack stack)
  {
    return this.isDoubleSlab ? this.double_slab.getFullSlabName(stack.func_77960_j()) : this.single_slab.getFullSlabName(stack.func_77960_j());
  }

  @Override
  public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
  {
    if (this.isDoubleSlab)
      return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
    if (stack.field_77994_a == 0)
      return false;
    if (!player.func_82247_a(x, y, z, side, stack))
      return false;
    Block block = world.func_147439_a(x, y, z);
    int metadata = world.func_72805_g(x, y, z);
    // For example, metadata 9 gives type 1 with isTopHalf true, and metadata 3 gives type 3 with
    // isTopHalf false.
    int type = metadata & 0x7;
    boolean isTopHalf = (metadata & 0x8) != 0;
    // Merges in place only for face 1 of a bottom-half slab or face 0 of a top-half slab, and only
    // when the block is this single_slab and its type equals the stack damage.
    if ((((side == 1) && (!isTopHalf)) || ((side == 0) && (isTopHalf))) && (block == this.single_slab) && (type == stack.func_77960_j()))
    {
      if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)))
      {
        if (world.func_147465_d(x, y, z, this.double_slab, type, 3))
        {
          // The second computed argument averages func_150497_c with 1.0, so 0.6 gives 0.8; the
          // third scales func_150494_d by 0.8.
          world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
          stack.field_77994_a -= 1;
        }
      }
      // Returns true once the slab matched, even if the check or the block change was refused, so
      // the superclass placement is not attempted.
      return true;
    }
    return (mergeWithNeighbourSlab(stack, player, world, x, y, z, side)) ? true : super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
  }

  @SideOnly(Side.CLIENT)
  public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack)
  {
    int originalX = x; int originalY = y; int originalZ = z;
    Block block = world.func_147439_a(x, y, z);
    int metadata = world.func_72805_g(x, y, z);
    int type = metadata & 0x7;
    boolean isTopHalf = (metadata & 0x8) != 0;
    // Uses the same in-place test as the first branch of the use method, so both report the same
    // case.
    if ((((side == 1) && (!isTopHalf)) || ((side == 0) && (isTopHalf))) && (block == this.single_slab) && (type == stack.func_77960_j())) { return true; }
    if (side == 0) { y--; }
    if (side == 1) { y++; }
    if (side == 2) { z--; }
    if (side == 3) { z++; }
    if (side == 4) { x--; }
    if (side == 5) { x++; }
    block = world.func_147439_a(x, y, z);
    metadata = world.func_72805_g(x, y, z);
    type = metadata & 0x7;
    // The neighbour test ignores the top-half bit, as mergeWithNeighbourSlab does; otherwise the
    // superclass decides using the original coordinates, not the offset ones.
    return (block == this.single_slab) && (type == stack.func_77960_j()) ? true : super.func_150936_a(world, originalX, originalY, originalZ, side, player, stack);
  }

  private boolean mergeWithNeighbourSlab(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side)
  {
    // Sides 0 to 5 step to y-1, y+1, z-1, z+1, x-1 and x+1; any other side value leaves the
    // position unchanged.
    if (side == 0) { y--; }
    if (side == 1) { y++; }
    if (side == 2) { z--; }
    if (side == 3) { z++; }
    if (side == 4) { x--; }
    if (side == 5) { x++; }
    Block blockOnSide = world.func_147439_a(x, y, z);
    int metadata = world.func_72805_g(x, y, z);
    int type = metadata & 0x7;
    if ((blockOnSide == this.single_slab) && (type == stack.func_77960_j()))
    {
      if (world.func_72855_b(this.double_slab.func_149668_a(world, x, y, z)))
      {
        if (world.func_147465_d(x, y, z, this.double_slab, type, 3))
        {
          world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
          stack.field_77994_a -= 1;
        }
      }
      return true;
    }
    return false;
  }
}
