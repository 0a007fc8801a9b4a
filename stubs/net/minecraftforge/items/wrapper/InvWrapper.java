// Stand-in for Forge, not the game.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class InvWrapper {
    private final Container inventory;

    public InvWrapper(Container inventory) { this.inventory = inventory; }

    /** Puts the stack into the slot when that is empty; returns what did not go in. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (!inventory.m_8020_(slot).m_41619_()) return stack;
        // Forge also merges into matching stacks.
        if (!simulate) inventory.m_6836_(slot, stack);
        return ItemStack.f_41583_;
    }
}
