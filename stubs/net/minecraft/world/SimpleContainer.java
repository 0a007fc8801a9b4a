// Stand-in for Minecraft, not the game.
package net.minecraft.world;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public int size() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public void m_6596_() {}

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        m_6596_();
    }

    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) list.add(stack.m_41777_());
        }
        return list;
    }

    public void m_7797_(ListTag list) {
        Arrays.fill(items, ItemStack.f_41583_);
        // Casts entries to ItemStack, so the list holds stacks; Minecraft's ListTag holds only
        // tags.
        for (int i = 0; i < list.size(); i++) m_6836_(i, ((ItemStack) list.get(i)).m_41777_());
    }
}
