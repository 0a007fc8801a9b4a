// Stand-in for Minecraft, not the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.*;

public class Block extends BlockBehaviour {
    public Block(Properties properties) { super(properties); }

    public Component m_49954_() {
        return Component.m_237115_("block." + ForgeRegistries.BLOCKS.getKey(this).replace(':', '.'));
    }

    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return properties.noOcclusion ? Shapes.m_83040_() : new VoxelShape();
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {}
}
