// Stand-in for Minecraft, not the game.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public record ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Player entity) {
    public enum Block { COLLIDER }
    public enum Fluid { NONE }
}
