// Stand-in for Forge, not the game.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class InvWrapper {
    private final Container inventory;

    public InvWrapper(Container inventory) { this.inventory = inventory; }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack here = inventory.m_8020_(slot);
        if (!here.m_41619_() && here.m_41720_() != stack.m_41720_()) return stack;
        ItemStack placed = stack.m_41777_();
        placed.m_41764_(Math.min(here.m_41613_() + stack.m_41613_(), stack.m_41741_()));
        if (!simulate) inventory.m_6836_(slot, placed);
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(placed.m_41613_() - here.m_41613_());
        return rest;
    }
}
