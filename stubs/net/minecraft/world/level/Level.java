// Stand-in for Minecraft, not the game.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<ItemStack> dropped = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Player> players = new ArrayList<>();

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public List<Player> m_6907_() { return players; }

    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        if (!old.m_60795_()) old.m_60734_().m_6810_(old, this, pos, state, false);
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof BaseEntityBlock block) {
            BlockEntity be = block.m_142194_(pos, state);
            if (be != null) blockEntities.put(pos, be);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void tick() {
        // Asks for the ticker on every tick; Minecraft looks it up when a block entity is
        // registered.
        blockEntities.forEach((pos, be) -> {
            BlockState state = m_8055_(pos);
            BlockEntityTicker ticker = ((BaseEntityBlock) state.m_60734_()).m_142354_(this, state, be.type);
            if (ticker != null) ticker.tick(this, pos, state, be);
        });
    }

    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 dir = context.to().m_82546_(context.from()).m_82541_();
        double length = context.from().m_82554_(context.to());
        for (double d = 0; d < length; d += 0.05) {
            // Ignores ClipContext modes: any non-air block hits, unlike COLLIDER in Minecraft,
            // which tests collision shapes.
            if (!m_8055_(BlockPos.m_274446_(context.from().m_82549_(dir.m_82490_(d)))).m_60795_()) {
                return new BlockHitResult(HitResult.Type.BLOCK);
            }
        }
        return new BlockHitResult(HitResult.Type.MISS);
    }
}
