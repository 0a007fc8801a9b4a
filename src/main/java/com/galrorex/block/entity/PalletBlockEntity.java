/*
 * Stores 27 item slots and, every 20 server ticks, refills emptied hotbar slots of nearby players
 * from those slots. tick throttles calls, getPlayersInRange picks players by the tier's range and
 * penetration rule, and refillHotbar compares each player's hotbar with a per-player snapshot,
 * pulling whole stacks through extractFromInventory. The same container backs the chest menu, the
 * item-handler capability, the sync tag and the saved data. The container's change hook also marks
 * the block entity changed, and subclasses only bind a registered type to a tier.
 */
package com.galrorex.block.entity;

import com.galrorex.init.ModBlockEntities;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PalletBlockEntity extends BlockEntity implements MenuProvider {

    private static final int INVENTORY_SIZE = 27;
    /**
     * Number of tick calls between scans; at 20 the scan runs on every twentieth call.
     */
    private static final int TICK_INTERVAL  = 20;

    public enum Tier {
        BASIC(10,   Penetration.LINE_OF_SIGHT),
        COPPER(32,  Penetration.TRANSPARENT),
        GOLDEN(64,  Penetration.ANY),
        /**
         * A negative range marks unlimited reach: getPlayersInRange then returns every player in
         * the level and skips the penetration check entirely.
         */
        VOID(-1,    Penetration.ANY);

        /**
         * Measured in blocks from the point just above the pallet and compared squared, so 32
         * admits players up to 32 blocks away in straight-line distance.
         */
        public final int range;
        public final Penetration penetration;

        Tier(int range, Penetration penetration) {
            this.range       = range;
            this.penetration = penetration;
        }
    }

    public enum Penetration {
        LINE_OF_SIGHT,
        TRANSPARENT,
        ANY
    }

    // Inventory
    private final SimpleContainer inventory = new SimpleContainer(INVENTORY_SIZE) {
        // Forwarding the container's change hook to the block entity means edits made through the
        // menu or the capability also mark the block entity as changed.
        @Override
        public void m_6596_() {
            super.m_6596_();
            PalletBlockEntity.this.m_6596_();
        }
    };

    /**
     * Wraps the same container, so external item transfer sees and alters exactly the slots the
     * menu shows; it is invalidated in invalidateCaps.
     */
    private final LazyOptional<InvWrapper> itemHandlerCap =
            LazyOptional.of(() -> new InvWrapper(inventory));

    // Hotbar tracking
    private final Map<UUID, Item[]> lastHotbar = new HashMap<>();

    // Players who had the pallet GUI open in the previous tick cycle
    private final Set<UUID> guiWasOpen = new HashSet<>();

    // State
    private final Tier tier;
    /**
     * Counts calls since the last scan; it is not saved, so each new instance starts again at
     * zero.
     */
    private int tickCounter = 0;

    protected PalletBlockEntity(BlockEntityType<?> type, BlockPos pos,
                                 BlockState state, Tier tier) {
        super(type, pos, state);
        this.tier = tier;
    }

    // Tick

    public void tick(Level level, BlockPos pos, BlockState state) {
        // Pre-increment: calls 1 to 19 return early, while call 20 passes, resets the counter and
        // scans, giving one scan per 20 calls.
        if (++tickCounter < TICK_INTERVAL) return;
        tickCounter = 0;

        List<Player> targets = getPlayersInRange(level, pos);
        for (Player player : targets) {
            refillHotbar(player);
        }
    }

    // Range / visibility

    private List<Player> getPlayersInRange(Level level, BlockPos pos) {
        // Origin is the block's horizontal centre, 1.05 above its base, just over the top face.
        Vec3 origin = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1.05, pos.m_123343_() + 0.5);

        // Unlimited path: a copy of the level's player list, with no distance or visibility
        // filter.
        if (tier.range < 0) {
            return List.copyOf(level.m_6907_());
        }

        // Squared so it can be compared with the squared player distance without a root; BASIC
        // gives 100, so a player 8 blocks away horizontally and 6 up (64 + 36 = 100) is still
        // included.
        double rangeSq = (double) tier.range * tier.range;
        return level.m_6907_().stream()
                .filter(p -> p.m_20238_(origin) <= rangeSq)
                .filter(p -> canReach(level, origin, p))
                .collect(Collectors.toList());
    }

    private boolean canReach(Level level, Vec3 from, Player player) {
        return switch (tier.penetration) {
            case LINE_OF_SIGHT -> hasLineOfSight(level, from, player);
            case TRANSPARENT   -> hasPathThrough(level, from, player);
            case ANY           -> true;
        };
    }

    private boolean hasLineOfSight(Level level, Vec3 from, Player player) {
        Vec3 to = player.m_146892_();
        BlockHitResult result = level.m_45547_(
                new ClipContext(from, to, ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE, player));
        // The player counts as visible only when the clip between the two points hits no collider
        // block; fluids are ignored.
        return result.m_6662_() == HitResult.Type.MISS;
    }

    private boolean hasPathThrough(Level level, Vec3 from, Player player) {
        Vec3 to      = player.m_146892_();
        // Unit direction from origin to player, so each step of d moves exactly d blocks along the
        // line.
        Vec3 dir     = to.m_82546_(from).m_82541_();
        double dist  = from.m_82554_(to);

        // Samples every half block, skipping the first and last half block; dist 3.2 checks d =
        // 0.5, 1.0, 1.5, 2.0 and 2.5, while a dist of 1.0 or less checks nothing and returns true.
        for (double d = 0.5; d < dist - 0.5; d += 0.5) {
            Vec3 point = from.m_82549_(dir.m_82490_(d));
            BlockPos check = BlockPos.m_274446_(point);
            // The origin sits just above the pallet, so a sample that rounds into the pallet's own
            // position is ignored rather than blocking.
            if (check.equals(f_58858_)) continue;
            BlockState bs = level.m_8055_(check);
            // The first sampled block failing both state checks ends the search with false; a
            // block passing either check lets the line continue.
            if (!bs.m_60795_() && !bs.m_60631_(level, check)) {
                return false;
            }
        }
        return true;
    }

    // Hotbar

    private void refillHotbar(Player player) {
        UUID uuid = player.m_20148_();

        // Open means the player's current menu is a ChestMenu backed by this very container,
        // compared by identity, so another chest's menu does not count.
        boolean guiIsOpen = player.f_36096_ instanceof ChestMenu cm
                && cm.m_39261_() == inventory;

        // While the menu is open no refill happens and the player is remembered, so items moved
        // around in the menu are not pulled back.
        if (guiIsOpen) {
            guiWasOpen.add(uuid);
            return;
        }

        // First cycle after the menu closes: the snapshot is rebuilt from the current hotbar
        // instead of refilling, so slots emptied through the menu stay empty and record the empty
        // marker item.
        if (guiWasOpen.contains(uuid)) {
            guiWasOpen.remove(uuid);
            Item[] lastKnown = lastHotbar.computeIfAbsent(uuid, k -> new Item[9]);
            for (int slot = 0; slot < 9; slot++) {
                ItemStack current = player.m_150109_().m_8020_(slot);
                lastKnown[slot] = current.m_41619_() ? Items.f_41852_ : current.m_41720_();
            }
            return;
        }

        // Snapshot entries start as null, so a slot that was already empty when the player was
        // first seen has nothing wanted and is not refilled.
        Item[] lastKnown = lastHotbar.computeIfAbsent(uuid, k -> new Item[9]);
        boolean hotbarChanged = false;

        for (int slot = 0; slot < 9; slot++) {
            ItemStack current = player.m_150109_().m_8020_(slot);

            if (current.m_41619_()) {
                Item wanted = lastKnown[slot];
                // An empty slot is refilled only if the snapshot names a real item, meaning
                // neither null nor the empty marker.
                if (wanted != null && wanted != Items.f_41852_) {
                    ItemStack refill = extractFromInventory(wanted);
                    if (!refill.m_41619_()) {
                        player.m_150109_().m_6836_(slot, refill);
                        hotbarChanged = true;
                        // Marking the slot empty in the snapshot means that if the refilled stack
                        // is used up before a later cycle sees it, the slot stays unrefilled until
                        // an item is seen there again.
                        lastKnown[slot] = Items.f_41852_;
                    }
                }
            } else {
                // Non-empty slots refresh the snapshot, so the last item seen in a slot is what
                // gets refilled after it empties.
                lastKnown[slot] = current.m_41720_();
            }
        }

        // The player inventory's change hook fires once per cycle, and only if at least one slot
        // was refilled.
        if (hotbarChanged) {
            player.m_150109_().m_6596_();
        }
    }

    private ItemStack extractFromInventory(Item wanted) {
        for (int i = 0; i < INVENTORY_SIZE; i++) {
            ItemStack stack = inventory.m_8020_(i);
            // Only the first matching slot is used; further matching stacks stay for later cycles.
            if (!stack.m_41619_() && stack.m_41720_() == wanted) {
                // Takes the whole stack capped at its max size; 40 items with a max of 64 moves
                // all 40 and leaves the slot drained.
                int take   = Math.min(stack.m_41613_(), stack.m_41741_());
                ItemStack result = stack.m_41777_();
                result.m_41764_(take);
                stack.m_41774_(take);
                // A fully drained slot is replaced by the empty constant rather than left holding
                // the shrunken stack.
                if (stack.m_41619_()) inventory.m_6836_(i, ItemStack.f_41583_);
                // Shrinking the stack in place bypasses the container, so the change is flagged
                // here.
                m_6596_();
                return result;
            }
        }
        return ItemStack.f_41583_;
    }

    // Accessors

    public SimpleContainer getInventory() { return inventory; }

    // MenuProvider

    @Override
    public Component m_5446_() {
        // Menu title is the name of the block currently at this position.
        return m_58900_().m_60734_().m_49954_();
    }

    @Override
    public AbstractContainerMenu m_7208_(int syncId,
                                            @NotNull Inventory playerInventory,
                                            @NotNull Player player) {
        // The menu is built over the shared container itself, which is what the identity check in
        // refillHotbar detects.
        return ChestMenu.m_39237_(syncId, playerInventory, inventory);
    }

    // Sync packets

    @Override
    public CompoundTag m_5995_() {
        // The sync tag carries the inventory under the same "Inventory" key as saved data, so one
        // format serves both.
        CompoundTag tag = super.m_5995_();
        tag.m_128365_("Inventory", inventory.m_7927_());
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        super.handleUpdateTag(tag);
        // Reads only when a list is stored under "Inventory"; otherwise the current contents are
        // kept unchanged.
        if (tag.m_128425_("Inventory", 9)) {
            inventory.m_7797_(tag.m_128437_("Inventory", 10));
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // The update packet is built from this entity, so block updates carry the inventory to
        // clients.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    // Capabilities

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(
            @NotNull Capability<T> cap,
            @Nullable Direction side) {
        // Only the item-handler capability is served here, for any side including null; everything
        // else goes to the parent.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return itemHandlerCap.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating the wrapper tells holders of it to drop their reference once this entity's
        // capabilities end.
        itemHandlerCap.invalidate();
    }

    // NBT

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // Saved data mirrors the sync tag, and both must use the key that the load method reads.
        tag.m_128365_("Inventory", inventory.m_7927_());
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // A missing key leaves the inventory as constructed, that is, empty.
        if (tag.m_128425_("Inventory", 9)) {
            inventory.m_7797_(tag.m_128437_("Inventory", 10));
        }
    }

    // Concrete subclasses

    public static class BasicPalletBE extends PalletBlockEntity {
        /**
         * Each subclass pairs one registered type with one tier, and PalletBlock's switches rely
         * on these pairs matching.
         */
        public BasicPalletBE(BlockPos pos, BlockState state) {
            super(ModBlockEntities.BASIC_PALLET_BE.get(), pos, state, Tier.BASIC);
        }
    }

    public static class CopperPalletBE extends PalletBlockEntity {
        public CopperPalletBE(BlockPos pos, BlockState state) {
            super(ModBlockEntities.COPPER_PALLET_BE.get(), pos, state, Tier.COPPER);
        }
    }

    public static class GoldenPalletBE extends PalletBlockEntity {
        public GoldenPalletBE(BlockPos pos, BlockState state) {
            super(ModBlockEntities.GOLDEN_PALLET_BE.get(), pos, state, Tier.GOLDEN);
        }
    }

    public static class VoidPalletBE extends PalletBlockEntity {
        public VoidPalletBE(BlockPos pos, BlockState state) {
            super(ModBlockEntities.VOID_PALLET_BE.get(), pos, state, Tier.VOID);
        }
    }
}
