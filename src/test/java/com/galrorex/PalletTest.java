/*
 * Checks the four pallet tiers on a small in-memory level: registration, the creative tab,
 * placement, the server-side chest menu, timed hotbar refills, reach through walls, drops, saving
 * and syncing, and the item handler capability. The static block fills the registries once per
 * class load, while JUnit builds a new instance, and so a new level and player, for each test.
 * Refill checks place a pallet and tick 20 times with the hotbar slot filled. They then let
 * emptyThenTick empty the slot and tick again.
 */
package com.galrorex;

import static org.junit.jupiter.api.Assertions.*;

import com.galrorex.block.PalletBlock;
import com.galrorex.block.entity.PalletBlockEntity;
import com.galrorex.init.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class PalletTest {

    static final List<String> NAMES = List.of("basic_pallet", "copper_pallet", "golden_pallet", "void_pallet");
    static final BlockPos POS = new BlockPos(0, 0, 0);
    static final BlockState STONE = new BlockState(new Block(Properties.m_284310_()));

    static {
        new GalrorexMod();
        FMLJavaModLoadingContext.get().getModEventBus().fireRegistration();
    }

    Level level = new Level(false);
    /**
     * Stands 5 blocks east of the pallet's centre at x 0.5, inside the basic tier's reach of 10.
     */
    ServerPlayer player = new ServerPlayer(new Vec3(5.5, 1.05, 0.5));

    static ItemStack stack(int count) { return new ItemStack(ModItems.COPPER_PALLET.get(), count); }

    /**
     * Placing over an earlier pallet drops that one's inventory, which
     * replacingOrBreakingDropsTheInventory relies on. The player joins the level only once, since
     * place can run more than once per test, and a count of 0 stores an empty stack.
     */
    PalletBlockEntity place(String name, int count) {
        level.setBlock(POS, new BlockState(ForgeRegistries.BLOCKS.getValue("galrorex:" + name)));
        if (!level.m_6907_().contains(player)) level.m_6907_().add(player);
        player.m_150109_().m_6836_(0, stack(1));
        PalletBlockEntity pallet = (PalletBlockEntity) level.m_7702_(POS);
        pallet.getInventory().m_6836_(0, stack(count));
        return pallet;
    }

    void ticks(int n) { for (int i = 0; i < n; i++) level.tick(); }

    /**
     * Returns what the slot holds after the ticks; with 0 ticks it only empties the slot.
     */
    ItemStack emptyThenTick(int slot, int ticks) {
        player.m_150109_().m_6836_(slot, ItemStack.f_41583_);
        ticks(ticks);
        return player.m_150109_().m_8020_(slot);
    }

    /**
     * Takes the level as a parameter so a client level can be tried too; hand and hit are passed
     * as null.
     */
    InteractionResult rightClick(Level level) {
        BlockState state = level.m_8055_(POS);
        return ((PalletBlock) state.m_60734_()).m_6227_(state, level, POS, player, null, null);
    }

    /**
     * Needs a new player on each call because a player's position cannot change. The wall at x 5,
     * y 1 lies between the pallet and a player more than 5 blocks east; true means the emptied
     * slot 0 was refilled within 20 ticks.
     */
    boolean reaches(String name, double distance, BlockState wall) {
        level = new Level(false);
        player = new ServerPlayer(new Vec3(0.5 + distance, 1.05, 0.5));
        place(name, 1);
        level.setBlock(new BlockPos(5, 1, 0), wall);
        ticks(20);
        return !emptyThenTick(0, 20).m_41619_();
    }

    @Test
    void registrationMakesBlocksItemsAndBlockEntityTypes() {
        for (String name : NAMES) {
            Block block = ForgeRegistries.BLOCKS.getValue("galrorex:" + name);
            assertTrue(block.properties.requiresCorrectTool);
            assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue("galrorex:" + name)).block);
            assertNotNull(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue("galrorex:" + name));
        }
        Block copper = ForgeRegistries.BLOCKS.getValue("galrorex:copper_pallet");
        assertEquals(4.0f, copper.properties.resistance);
        assertSame(SoundType.f_154663_, copper.properties.sound);
    }

    @Test
    void creativeTabListsThePallets() {
        var tab = Registries.f_279569_.getValue("galrorex:pallet_tab");
        assertEquals("creativetab.galrorex.pallet_tab", tab.title.key());
        assertSame(ModItems.BASIC_PALLET.get(), tab.icon.get().m_41720_());
        // The tab must list the items in the same order as NAMES.
        assertEquals(NAMES.stream().map(n -> ForgeRegistries.ITEMS.getValue("galrorex:" + n)).toList(), tab.items());
    }

    @Test
    void placingMakesTheTiersBlockEntityWithAnEmptyInventory() {
        for (String name : NAMES) {
            PalletBlockEntity pallet = place(name, 0);
            BlockState state = pallet.m_58900_();
            PalletBlock block = (PalletBlock) state.m_60734_();
            // The class is named after the tier, ignoring case: basic_pallet needs basicpalletbe,
            // such as BasicPalletBE.
            assertEquals(name.replace("_", "") + "be", pallet.getClass().getSimpleName().toLowerCase());
            assertEquals(27, pallet.getInventory().size());
            assertNotNull(block.m_142354_(level, state, pallet.type));
            // So Level.tick runs nothing for pallets on a client level.
            assertNull(block.m_142354_(new Level(true), state, pallet.type));
            assertSame(RenderShape.MODEL, block.m_7514_(state));
            assertSame(Shapes.m_83040_(), block.m_7952_(state, level, POS));
        }
    }

    @Test
    void rightClickOpensAChestMenuOnTheServerOnly() {
        PalletBlockEntity pallet = place("golden_pallet", 1);
        assertSame(InteractionResult.CONSUME, rightClick(level));
        // The very inventory object, not a copy, so what goes in through the menu lands in the
        // pallet.
        assertSame(pallet.getInventory(), ((ChestMenu) player.f_36096_).m_39261_());
        assertEquals("block.galrorex.golden_pallet", pallet.m_5446_().key());
        player.closeContainer();
        // A client click still answers SUCCESS but must open no menu; closing first makes the null
        // check below meaningful.
        level = new Level(true);
        level.setBlock(POS, pallet.m_58900_());
        assertSame(InteractionResult.SUCCESS, rightClick(level));
        assertNull(player.f_36096_);
    }

    @Test
    void refillsAnEmptiedSlotOnThe20thTickUpToAFullStack() {
        PalletBlockEntity pallet = place("basic_pallet", 100);
        // Slot 1 holds a golden pallet, of which this pallet has none, and slot 2 is never filled;
        // both must stay empty. Slot 0 stays empty for 19 ticks after emptying and fills on the
        // 20th: 64, a full stack, leaves the pallet's 100 at 36.
        player.m_150109_().m_6836_(1, new ItemStack(ModItems.GOLDEN_PALLET.get()));
        ticks(20);
        emptyThenTick(1, 0);
        assertTrue(emptyThenTick(0, 19).m_41619_());
        ticks(1);
        assertEquals(64, player.m_150109_().m_8020_(0).m_41613_());
        assertEquals(36, pallet.getInventory().m_8020_(0).m_41613_());
        assertTrue(player.m_150109_().m_8020_(1).m_41619_());
        assertTrue(player.m_150109_().m_8020_(2).m_41619_());
    }

    @Test
    void eachTierReachesAsFarAsItsRangeAndThroughWhatItMay() {
        BlockState glass = new BlockState(new Block(Properties.m_284310_().noOcclusion()));
        // Player x is 0.5 + distance, so distance counts blocks from the pallet's centre. Basic
        // reaches 10 unless stone is in the way, copper 32 through glass but not through stone,
        // golden 64 even through stone, and void at least 500.
        assertTrue(reaches("basic_pallet", 10, BlockState.AIR));
        assertFalse(reaches("basic_pallet", 11, BlockState.AIR));
        assertFalse(reaches("basic_pallet", 10, STONE));
        assertTrue(reaches("copper_pallet", 32, glass));
        assertFalse(reaches("copper_pallet", 20, STONE));
        assertFalse(reaches("copper_pallet", 33, BlockState.AIR));
        assertTrue(reaches("golden_pallet", 64, STONE));
        assertFalse(reaches("golden_pallet", 65, BlockState.AIR));
        assertTrue(reaches("void_pallet", 500, STONE));
    }

    @Test
    void noRefillWhileTheMenuIsOpenNorOfWhatMovedMeanwhile() {
        // Slots 0 and 1 both hold a copper pallet for the first 20 ticks. Slot 0, emptied while
        // the menu is open, stays empty then and after closing, but slot 1, full throughout, is
        // refilled once emptied.
        place("basic_pallet", 10);
        player.m_150109_().m_6836_(1, stack(1));
        ticks(20);
        rightClick(level);
        assertTrue(emptyThenTick(0, 20).m_41619_());
        player.closeContainer();
        assertTrue(emptyThenTick(0, 20).m_41619_());
        assertFalse(emptyThenTick(1, 20).m_41619_());
    }

    @Test
    void replacingOrBreakingDropsTheInventory() {
        place("copper_pallet", 5);
        // Placing golden over copper drops copper's 5 first; breaking then drops golden's 2, hence
        // the order.
        place("golden_pallet", 2);
        level.setBlock(POS, BlockState.AIR);
        assertEquals(List.of(5, 2), level.dropped.stream().map(ItemStack::m_41613_).toList());
    }

    @Test
    void inventoryIsSavedLoadedAndSynced() {
        PalletBlockEntity pallet = place("void_pallet", 7);
        // A new entity from the type's factory. An empty tag leaves slot 0 empty, the saved tag
        // restores 7, and the update packet of a pallet newly placed with 3 sets it to 3.
        PalletBlockEntity loaded = (PalletBlockEntity) pallet.type.factory().apply(POS, pallet.m_58900_());
        loaded.m_142466_(new CompoundTag());
        assertTrue(loaded.getInventory().m_8020_(0).m_41619_());
        loaded.m_142466_(pallet.save());
        assertEquals(7, loaded.getInventory().m_8020_(0).m_41613_());
        loaded.handleUpdateTag(((ClientboundBlockEntityDataPacket) place("void_pallet", 3).m_58483_()).tag());
        assertEquals(3, loaded.getInventory().m_8020_(0).m_41613_());
    }

    @Test
    void itemHandlerCapabilityIsThePalletsInventoryUntilInvalidated() {
        PalletBlockEntity pallet = place("basic_pallet", 0);
        // false means not simulated, so the 4 items really land in the pallet's own slot 3.
        pallet.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow().insertItem(3, stack(4), false);
        assertEquals(4, pallet.getInventory().m_8020_(3).m_41613_());
        assertTrue(pallet.getCapability(new Capability<String>(), null).resolve().isEmpty());
        pallet.invalidateCaps();
        assertTrue(pallet.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().isEmpty());
    }
}
