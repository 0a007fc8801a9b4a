// Stand-in for Forge, not the game.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.wrapper.*;

public class ForgeCapabilities {
    public static final Capability<InvWrapper> ITEM_HANDLER = new Capability<>();
}
