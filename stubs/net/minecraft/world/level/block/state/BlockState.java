// Stand-in for Minecraft, not the game.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block block) {
    /**
     * Null block means air; Minecraft's air has a block.
     */
    public static final BlockState AIR = new BlockState(null);

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_60795_() { return block == null; }

    public boolean m_60631_(BlockGetter level, BlockPos pos) {
        return block == null || block.m_7952_(this, level, pos) == Shapes.m_83040_();
    }
}
