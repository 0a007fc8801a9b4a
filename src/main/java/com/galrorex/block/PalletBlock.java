/*
 * Places a container block whose behaviour comes from a PalletBlockEntity.Tier given at
 * construction. The tier picks which PalletBlockEntity subclass is created and which registered
 * block entity type the ticker is matched against, so both switches must stay in step. On the
 * server, using the block opens the entity's menu and a ticker drives the entity's periodic tick.
 * Replacing the block with a different one drops the stored items before the parent removal logic
 * runs.
 */
package com.galrorex.block;

import com.galrorex.block.entity.PalletBlockEntity;
import com.galrorex.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PalletBlock extends BaseEntityBlock {

    /**
     * Fixed per block instance; adding a Tier constant requires a new branch in each switch
     * expression below, or they stop compiling.
     */
    private final PalletBlockEntity.Tier tier;

    public PalletBlock(PalletBlockEntity.Tier tier, BlockBehaviour.Properties props) {
        super(props);
        this.tier = tier;
    }

    @Override
    public boolean m_7923_(@NotNull BlockState state) { return false; }

    @Override
    public @NotNull VoxelShape m_7952_(@NotNull BlockState state,
                                       @NotNull BlockGetter level,
                                       @NotNull BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pos,
                                            @NotNull BlockState state) {
        // Each tier maps to its own subclass, whose constructor binds the matching registered
        // type, so a VOID block always yields a VoidPalletBE.
        return switch (tier) {
            case BASIC   -> new PalletBlockEntity.BasicPalletBE(pos, state);
            case COPPER  -> new PalletBlockEntity.CopperPalletBE(pos, state);
            case GOLDEN  -> new PalletBlockEntity.GoldenPalletBE(pos, state);
            case VOID    -> new PalletBlockEntity.VoidPalletBE(pos, state);
        };
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            @NotNull Level level, @NotNull BlockState state,
            @NotNull BlockEntityType<T> type) {
        // No ticker on the client, so the hotbar refill logic in tick runs only on the server
        // side.
        if (level.f_46443_) return null;
        BlockEntityType<?> expected = switch (tier) {
            case BASIC  -> ModBlockEntities.BASIC_PALLET_BE.get();
            case COPPER -> ModBlockEntities.COPPER_PALLET_BE.get();
            case GOLDEN -> ModBlockEntities.GOLDEN_PALLET_BE.get();
            case VOID   -> ModBlockEntities.VOID_PALLET_BE.get();
        };
        // The requested type and this tier's registered type go to the inherited helper together
        // with the lambda; the lambda calls tick on each invocation, and tick throttles itself.
        return m_152132_(type, expected,
                (lvl, pos, st, be) -> ((PalletBlockEntity) be).tick(lvl, pos, st));
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state,
                                               @NotNull Level level,
                                               @NotNull BlockPos pos,
                                               @NotNull Player player,
                                               @NotNull InteractionHand hand,
                                               @NotNull BlockHitResult hit) {
        // Only the server opens the screen, which is why the cast to ServerPlayer is made only
        // here; if the block entity is missing or of another class, nothing opens but a result is
        // still returned.
        if (!level.f_46443_) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof PalletBlockEntity pallet) {
                NetworkHooks.openScreen((ServerPlayer) player, pallet);
            }
        }
        // The result is derived from the client-side flag, so client and server each return their
        // own side's form of the result.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(@NotNull BlockState state,
                        @NotNull Level level,
                        @NotNull BlockPos pos,
                        @NotNull BlockState newState,
                        boolean isMoving) {
        // Contents drop only when the new state belongs to a different block; a state change that
        // keeps the same block leaves the items in place.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof PalletBlockEntity pallet) {
                Containers.m_19002_(level, pos, pallet.getInventory());
            }
        }
        // The parent call runs last so the block entity is still readable when its items are
        // dropped.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }
}
