// Stand-in for Minecraft, not the game.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    private ChestMenu(Container container) { this.container = container; }

    /**
     * Ignores id, inventory; Minecraft's ChestMenu uses both.
     */
    public static ChestMenu m_39237_(int id, Inventory inventory, Container container) { return new ChestMenu(container); }
    public Container m_39261_() { return container; }
}
