// Stand-in for Forge, not the game.
package net.minecraftforge.network;

import net.minecraft.server.level.*;
import net.minecraft.world.*;

public class NetworkHooks {
    private static int nextId;

    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        // Sends no packet to the client, unlike Forge.
        player.f_36096_ = provider.m_7208_(++nextId, player.m_150109_(), player);
    }
}
