// Stand-in for Minecraft, not the game.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {}
