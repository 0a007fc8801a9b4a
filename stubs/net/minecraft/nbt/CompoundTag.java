// Stand-in for Minecraft, not the game.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Holds any object; Minecraft's CompoundTag holds only tags.
     */
    public void m_128365_(String key, Object value) { values.put(key, value); }
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

    public boolean m_128425_(String key, int type) {
        return type == 9 ? values.get(key) instanceof ListTag : type == 10 && values.get(key) instanceof CompoundTag;
    }
}
