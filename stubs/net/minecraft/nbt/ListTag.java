// Stand-in for Minecraft, not the game.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Object> {}
