/*
 * Declares the four pallet blocks in a deferred register under "galrorex". Each is a PalletBlock
 * given a PalletBlockEntity.Tier and its own property chain. The chains differ only in the two
 * floats passed to m_60913_ and the SoundType constant, and each ends with the same no-argument
 * m_60999_ call. ModItems and ModBlockEntities read these entries through get(), so this register
 * must be filled before theirs.
 */
package com.galrorex.init;

import com.galrorex.block.PalletBlock;
import com.galrorex.block.entity.PalletBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "galrorex");

    /**
     * The PalletBlock is built inside the supplier, so it exists only once registration runs, not
     * when this class loads.
     */
    public static final RegistryObject<Block> BASIC_PALLET = BLOCKS.register("basic_pallet", () ->
            new PalletBlock(PalletBlockEntity.Tier.BASIC,
                    BlockBehaviour.Properties.m_284310_()
                            .m_60913_(2.5f, 3.0f)
                            .m_60918_(SoundType.f_56736_)
                            .m_60999_()));

    public static final RegistryObject<Block> COPPER_PALLET = BLOCKS.register("copper_pallet", () ->
            new PalletBlock(PalletBlockEntity.Tier.COPPER,
                    BlockBehaviour.Properties.m_284310_()
                            .m_60913_(3.0f, 4.0f)
                            .m_60918_(SoundType.f_154663_)
                            .m_60999_()));

    public static final RegistryObject<Block> GOLDEN_PALLET = BLOCKS.register("golden_pallet", () ->
            new PalletBlock(PalletBlockEntity.Tier.GOLDEN,
                    BlockBehaviour.Properties.m_284310_()
                            .m_60913_(3.5f, 5.0f)
                            .m_60918_(SoundType.f_56743_)
                            .m_60999_()));

    /**
     * The void tier's floats, 50.0 and 1200.0, sit far above the other tiers, which range from 2.5
     * to 3.5 and from 3.0 to 5.0.
     */
    public static final RegistryObject<Block> VOID_PALLET = BLOCKS.register("void_pallet", () ->
            new PalletBlock(PalletBlockEntity.Tier.VOID,
                    BlockBehaviour.Properties.m_284310_()
                            .m_60913_(50.0f, 1200.0f)
                            .m_60918_(SoundType.f_56742_)
                            .m_60999_()));
}
