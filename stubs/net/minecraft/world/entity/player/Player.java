// Stand-in for Minecraft, not the game.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.inventory.*;
import net.minecraft.world.phys.*;

public class Player {
    private final UUID uuid = UUID.randomUUID();
    private final Inventory inventory = new Inventory();
    public final Vec3 position;
    public AbstractContainerMenu f_36096_;

    public Player(Vec3 position) { this.position = position; }

    public UUID m_20148_() { return uuid; }
    public Inventory m_150109_() { return inventory; }
    public Vec3 m_146892_() { return position.m_82549_(new Vec3(0, 1.62, 0)); }
    /**
     * Sets f_36096_ to null; Minecraft's closeContainer returns to the inventory menu.
     */
    public void closeContainer() { f_36096_ = null; }

    public double m_20238_(Vec3 v) {
        double d = position.m_82554_(v);
        return d * d;
    }
}
