// Stand-in for Forge, not the game.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraftforge.registries.*;

public class IEventBus {
    private final List<Consumer<ForgeRegistry<?>>> listeners = new ArrayList<>();

    public void addListener(Consumer<ForgeRegistry<?>> listener) { listeners.add(listener); }

    public void fireRegistration() {
        // Hands registries to listeners directly; Forge posts a RegisterEvent instead.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.BLOCK_ENTITY_TYPES, Registries.f_279569_)) {
            listeners.forEach(listener -> listener.accept(registry));
        }
    }
}
