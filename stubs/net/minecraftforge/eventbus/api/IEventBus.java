// Stand-in for Forge, not the game.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class IEventBus {
    private final List<Consumer<ForgeRegistry<?>>> listeners = new ArrayList<>();

    public void addListener(Consumer<ForgeRegistry<?>> listener) { listeners.add(listener); }

    public void fireRegistration() {
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.BLOCK_ENTITY_TYPES, Registries.f_279569_)) {
            listeners.forEach(listener -> listener.accept(registry));
        }
    }
}
