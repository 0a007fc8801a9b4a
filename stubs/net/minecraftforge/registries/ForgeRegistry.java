// Stand-in for Forge, not the game.
package net.minecraftforge.registries;

import java.util.*;

public class ForgeRegistry<T> {
    private final Map<String, T> values = new LinkedHashMap<>();

    public void register(String name, T value) { values.put(name, value); }
    public T getValue(String name) { return values.get(name); }

    /**
     * Gives a string, not Forge's ResourceLocation.
     */
    public String getKey(T value) {
        return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
