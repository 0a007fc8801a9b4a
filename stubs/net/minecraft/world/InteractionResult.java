// Stand-in for Minecraft, not the game.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME;

    public static InteractionResult m_19078_(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }
}
