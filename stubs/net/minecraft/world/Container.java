// Stand-in for Minecraft, not the game.
package net.minecraft.world;

import net.minecraft.world.item.*;

public interface Container {
    int size();
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    void m_6596_();
}
