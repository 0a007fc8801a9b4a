/*
 * Declares the "pallet_tab" creative mode tab, whose icon supplier and display lambda both read
 * items from ModItems only when they are called, after registration rather than at class load.
 */
package com.galrorex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "galrorex");

    /**
     * The icon supplier builds a new ItemStack of the basic pallet item on every call.
     */
    public static final RegistryObject<CreativeModeTab> PALLET_TAB = CREATIVE_MODE_TABS.register("pallet_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.galrorex.pallet_tab"))
                    .m_257737_(() -> new ItemStack(ModItems.BASIC_PALLET.get()))
                    .m_257501_((parameters, output) -> {
                        // Items are passed in tier order: basic, copper, golden, void.
                        output.m_246326_(ModItems.BASIC_PALLET.get());
                        output.m_246326_(ModItems.COPPER_PALLET.get());
                        output.m_246326_(ModItems.GOLDEN_PALLET.get());
                        output.m_246326_(ModItems.VOID_PALLET.get());
                    })
                    .m_257652_());
}
