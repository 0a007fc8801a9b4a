// Stand-in for Minecraft, not the game.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {}

    /**
     * Always 64 here; Minecraft takes it from the item's properties.
     */
    public int getMaxStackSize() { return 64; }

    public static class Properties {}
}
