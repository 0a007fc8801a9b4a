/*
 * Hands the mod's block, item, block entity type and creative tab registers to the mod event bus
 * on construction; entries exist only after that bus fires registration, which the example and
 * test do right after construction.
 */
package com.galrorex;

import com.galrorex.init.ModBlockEntities;
import com.galrorex.init.ModBlocks;
import com.galrorex.init.ModCreativeTabs;
import com.galrorex.init.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("galrorex")
public class GalrorexMod {

    public GalrorexMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
    }
}
