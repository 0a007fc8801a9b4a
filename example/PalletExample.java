/*
 * Runs one refill cycle outside the game and prints the counts. It fills the registries, places
 * the pallet tier named by args[0] at the origin with a player args[1] blocks east, stocks the
 * pallet through its chest menu, empties the player's hotbar slot and ticks, then breaks the block
 * and prints what fell.
 */
import com.galrorex.GalrorexMod;
import com.galrorex.block.PalletBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the game's part: loads the mod, places a pallet and lets it refill a player's hotbar. */
public class PalletExample {

    public static void main(String[] args) {
        String name = args.length > 0 ? args[0] : "basic_pallet";
        // The default 5 puts the player at x 5.5, five blocks from the pallet's centre at x 0.5; a
        // non-numeric argument throws NumberFormatException.
        int distance = args.length > 1 ? Integer.parseInt(args[1]) : 5;
        new GalrorexMod();
        FMLJavaModLoadingContext.get().getModEventBus().fireRegistration();

        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 0, 0);
        BlockState state = new BlockState(ForgeRegistries.BLOCKS.getValue("galrorex:" + name));
        level.setBlock(pos, state);
        ServerPlayer player = new ServerPlayer(new Vec3(0.5 + distance, 1.05, 0.5));
        level.m_6907_().add(player);
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue("galrorex:copper_pallet"), 100);
        player.m_150109_().m_6836_(0, new ItemStack(stack.m_41720_()));

        ((PalletBlock) state.m_60734_()).m_6227_(state, level, pos, player, null, null);
        Container pallet = ((ChestMenu) player.f_36096_).m_39261_();
        pallet.m_6836_(0, stack);
        player.closeContainer();
        // Twenty ticks with the item in slot 0 before emptying it, the same order the test uses
        // for a slot it expects to be refilled.
        for (int i = 0; i < 20; i++) level.tick();
        player.m_150109_().m_6836_(0, ItemStack.f_41583_);
        print("before 20 ticks", player, pallet);
        for (int i = 0; i < 20; i++) level.tick();
        // With the defaults this prints 64 and 36 after 100 started in the pallet, as the test
        // asserts, and breaking then prints 36; a basic pallet at 11 blocks leaves 0 and 100.
        print("after 20 ticks", player, pallet);
        level.setBlock(pos, BlockState.AIR);
        level.dropped.forEach(fell -> System.out.println("broken, fell: " + fell.m_41613_()));
    }

    private static void print(String when, ServerPlayer player, Container pallet) {
        System.out.println(when + ": hotbar slot 0 holds " + player.m_150109_().m_8020_(0).m_41613_() + ", the pallet " + pallet.m_8020_(0).m_41613_());
    }
}
