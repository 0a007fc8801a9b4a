// Stand-in for Minecraft, not the game.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        /**
         * Public here for tests to read; Minecraft's Properties does not make them public.
         */
        public float hardness, resistance;
        public SoundType sound;
        public boolean requiresCorrectTool, noOcclusion;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60913_(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public Properties m_60918_(SoundType sound) { this.sound = sound; return this; }
        public Properties m_60999_() { requiresCorrectTool = true; return this; }
        public Properties noOcclusion() { noOcclusion = true; return this; }
    }
}
