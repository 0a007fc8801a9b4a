// Stand-in for Forge, not the game.
package net.minecraftforge.common.capabilities;

public class Capability<T> {}
