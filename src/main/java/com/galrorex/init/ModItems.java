/*
 * Declares one BlockItem per pallet block, each under the same registry path as its block and with
 * default Item.Properties.
 */
package com.galrorex.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "galrorex");

    /**
     * The supplier calls get() on the ModBlocks entry, which throws if that block is not yet
     * registered, so blocks must register before items.
     */
    public static final RegistryObject<Item> BASIC_PALLET = ITEMS.register("basic_pallet", () ->
            new BlockItem(ModBlocks.BASIC_PALLET.get(), new Item.Properties()));

    public static final RegistryObject<Item> COPPER_PALLET = ITEMS.register("copper_pallet", () ->
            new BlockItem(ModBlocks.COPPER_PALLET.get(), new Item.Properties()));

    public static final RegistryObject<Item> GOLDEN_PALLET = ITEMS.register("golden_pallet", () ->
            new BlockItem(ModBlocks.GOLDEN_PALLET.get(), new Item.Properties()));

    public static final RegistryObject<Item> VOID_PALLET = ITEMS.register("void_pallet", () ->
            new BlockItem(ModBlocks.VOID_PALLET.get(), new Item.Properties()));
}
