/*
 * Declares one block entity type per pallet tier in a deferred register under the "galrorex"
 * namespace. Each supplier pairs a nested PalletBlockEntity constructor with the matching
 * ModBlocks entry, so blocks must already be registered when these suppliers run.
 */
package com.galrorex.init;

import com.galrorex.block.entity.PalletBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    /**
     * Nothing is created until this register is attached to a mod event bus, and each
     * RegistryObject below stays empty until then.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "galrorex");

    /**
     * The path "basic_pallet" repeats the block and item path, which is allowed because each
     * register feeds a separate registry.
     */
    public static final RegistryObject<BlockEntityType<PalletBlockEntity.BasicPalletBE>> BASIC_PALLET_BE =
            BLOCK_ENTITIES.register("basic_pallet", () ->
                    BlockEntityType.Builder.m_155273_(PalletBlockEntity.BasicPalletBE::new, ModBlocks.BASIC_PALLET.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<PalletBlockEntity.CopperPalletBE>> COPPER_PALLET_BE =
            BLOCK_ENTITIES.register("copper_pallet", () ->
                    BlockEntityType.Builder.m_155273_(PalletBlockEntity.CopperPalletBE::new, ModBlocks.COPPER_PALLET.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<PalletBlockEntity.GoldenPalletBE>> GOLDEN_PALLET_BE =
            BLOCK_ENTITIES.register("golden_pallet", () ->
                    BlockEntityType.Builder.m_155273_(PalletBlockEntity.GoldenPalletBE::new, ModBlocks.GOLDEN_PALLET.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<PalletBlockEntity.VoidPalletBE>> VOID_PALLET_BE =
            BLOCK_ENTITIES.register("void_pallet", () ->
                    BlockEntityType.Builder.m_155273_(PalletBlockEntity.VoidPalletBE::new, ModBlocks.VOID_PALLET.get()).m_58966_(null));
}
