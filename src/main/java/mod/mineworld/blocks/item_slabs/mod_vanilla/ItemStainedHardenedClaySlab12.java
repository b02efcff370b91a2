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

/**
 * Item form of one stained hardened clay slab set; placing it on a matching single slab turns that
 * spot into the paired double slab instead of a new block.
 */
public class ItemStainedHardenedClaySlab12 extends ItemBlock
{
  private final boolean isDoubleSlab;
  private final BlockSlab single_slab;
  private final BlockSlab double_slab;
  
  public ItemStainedHardenedClaySlab12(Block par1)
  {
    super(par1);
    this.single_slab = mod_vanilla.stained_hardened_clay_single_slab[12];
    this.double_slab = mod_vanilla.stained_hardened_clay_double_slab[12];
    // Always false here, so the double-slab branches below never run for this class.
    this.isDoubleSlab     = false;
  }

  @SideOnly(Side.CLIENT)
  public IIcon func_77617_a(int par1)
  {
    return Block.func_149634_a(this).func_149691_a(1, par1);
  }

  public String func_77667_c(ItemStack par1ItemStack)
  {
    return this.isDoubleSlab ? this.double_slab.getFullSlabName(par1ItemStack.func_77960_j()) : this.single_slab.getFullSlabName(par1ItemStack.func_77960_j());
  }

  @Override
  public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
  {
    if (this.isDoubleSlab)
      return super.func_77648_a(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7, par8, par9, par10);
    if (par1ItemStack.field_77994_a == 0)
      return false;
    if (!par2EntityPlayer.func_82247_a(par4, par5, par6, par7, par1ItemStack))
      return false;
    Block block = par3World.func_147439_a(par4, par5, par6);
    int metadata = par3World.func_72805_g(par4, par5, par6);
    // Low three bits hold the slab type (0 to 7); bit 0x8 marks a top-half slab. Example: metadata
    // 11 gives type 3, top half.
    int type = metadata & 0x7;
    boolean isTopHalf = (metadata & 0x8) != 0;
    // Merging into the clicked block only works from its open face: side 1 on a bottom slab or
    // side 0 on a top slab, with same block and same type.
    if ((((par7 == 1) && (!isTopHalf)) || ((par7 == 0) && (isTopHalf))) && (block == this.single_slab) && (type == par1ItemStack.func_77960_j()))
    {
      if (par3World.func_72855_b(this.double_slab.func_149668_a(par3World, par4, par5, par6)))
      {
        if (par3World.func_147465_d(par4, par5, par6, this.double_slab, type, 3))
        {
          par3World.func_72908_a(par4 + 0.5F, par5 + 0.5F, par6 + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
          // One item is used only if the block really changed.
          par1ItemStack.field_77994_a -= 1;
        }
      }
      // Returns true even when the entity check or block set fails, so normal placement is not
      // tried on a matching slab.
      return true;
    }
    return (mergeWithNeighbourSlab(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7)) ? true : super.func_77648_a(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7, par8, par9, par10);
  }

  @SideOnly(Side.CLIENT)
  public boolean func_150936_a(World par1World, int par2, int par3, int par4, int par5, EntityPlayer par6EntityPlayer, ItemStack par7ItemStack)
  {
    // Original coordinates are kept because the parent check must get the clicked block, not the
    // neighbour.
    int x = par2; int y = par3; int z = par4;
    Block blockAtSide = par1World.func_147439_a(par2, par3, par4);
    int blockValue = par1World.func_72805_g(par2, par3, par4);
    int type = blockValue & 0x7;
    boolean shift = (blockValue & 0x8) != 0;
    if ((((par5 == 1) && (!shift)) || ((par5 == 0) && (shift))) && (blockAtSide == this.single_slab) && (type == par7ItemStack.func_77960_j())) { return true; }
    // Sides 0 to 5 move one block: down, up, north (z-1), south (z+1), west (x-1), east (x+1).
    if (par5 == 0) { par3--; }
    if (par5 == 1) { par3++; }
    if (par5 == 2) { par4--; }
    if (par5 == 3) { par4++; }
    if (par5 == 4) { par2--; }
    if (par5 == 5) { par2++; }
    blockAtSide = par1World.func_147439_a(par2, par3, par4);
    blockValue = par1World.func_72805_g(par2, par3, par4);
    type = blockValue & 0x7;
    return (blockAtSide == this.single_slab) && (type == par7ItemStack.func_77960_j()) ? true : super.func_150936_a(par1World, x, y, z, par5, par6EntityPlayer, par7ItemStack);
  }

  /**
   * Merges into the neighbouring block on the clicked side when it is a matching single slab;
   * returns true if that slab matched, even if no block was placed.
   */
  private boolean mergeWithNeighbourSlab(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int x, int y, int z, int side)
  {
    if (side == 0) { y--; }
    if (side == 1) { y++; }
    if (side == 2) { z--; }
    if (side == 3) { z++; }
    if (side == 4) { x--; }
    if (side == 5) { x++; }
    Block blockOnSide = par3World.func_147439_a(x, y, z);
    int blockValue = par3World.func_72805_g(x, y, z);
    int type = blockValue & 0x7;
    // The half bit is ignored here, so a top or bottom neighbour slab both merge.
    if ((blockOnSide == this.single_slab) && (type == par1ItemStack.func_77960_j()))
    {
      if (par3World.func_72855_b(this.double_slab.func_149668_a(par3World, x, y, z)))
      {
        if (par3World.func_147465_d(x, y, z, this.double_slab, type, 3))
        {
          par3World.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.double_slab.field_149762_H.func_150496_b(), (this.double_slab.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.double_slab.field_149762_H.func_150494_d() * 0.8F);
          par1ItemStack.field_77994_a -= 1;
        }
      }
      return true;
    }
    return false;
  }
}
