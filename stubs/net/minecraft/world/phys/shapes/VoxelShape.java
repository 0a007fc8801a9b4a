// Stand-in for Minecraft, not the game.
package net.minecraft.world.phys.shapes;

public class VoxelShape {}
