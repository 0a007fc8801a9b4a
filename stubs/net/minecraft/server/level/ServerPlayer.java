// Stand-in for Minecraft, not the game.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
    public ServerPlayer(Vec3 position) { super(position); }
}
