/*
 * Checks the mod end to end against the stub game: start reflectively runs the loader class named
 * by the loader property, once for all tests, and each test then builds boats, mobs and a player
 * in its own Level. Commands run through the shared Commands with a fresh source whose recorded
 * messages are read back, and jumps and sneaks run through jumpRiding and Level.tick.
 */
package com.melviro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melviro.platform.Services;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Both parts run it: each pom names its loader, and the Fabric part remaps it. */
class BotJumpingTest {
    static Commands server;
    /**
     * JUnit builds a new instance per test, so each test starts with an empty level.
     */
    Level level = new Level(false);
    ServerPlayer player = level.addFreshEntity(new ServerPlayer(level));

    @BeforeAll
    static void start() throws Exception {
        // The (Object) cast passes the array as start's one String[] argument instead of spreading
        // it as invoke's argument list.
        server = (Commands) Class.forName(System.getProperty("loader")).getMethod("start", String[].class)
                .invoke(null, (Object) new String[] {"com.melviro.Main"});
    }

    void mobs(double... xs) {
        for (double x : xs) level.addFreshEntity(new LivingEntity(null, level)).setPos(x, 0, 0);
    }

    void run(String command, Entity by, int result, String message) {
        CommandSourceStack source = new CommandSourceStack(by);
        assertEquals(result, server.perform(source, command));
        assertTrue(source.messages.get(0).endsWith(message));
    }

    @Test
    void startRegistersBoatfillAndAnswersThePlatform() {
        String platform = Services.PLATFORM.getPlatformName().toLowerCase();
        assertEquals("boatfill", server.dispatcher.children.get(0).name);
        assertTrue(System.getProperty("loader").toLowerCase().contains(platform));
        assertEquals(List.of(true, false, "production"), List.of(Services.PLATFORM.isModLoaded("botjumping"),
                Services.PLATFORM.isModLoaded("jei"), Services.PLATFORM.getEnvironmentName()));
        // The stub loaders read forge.development and fabric.development, hence the lowercased
        // name; the property stays set for the rest of the JVM.
        System.setProperty(platform + ".development", "true");
        assertEquals("development", Services.PLATFORM.getEnvironmentName());
    }

    @Test
    void boatfillSeatsMobsInTheFreeSeatsOrFailsWithZero() {
        run("/boatfill", null, 0, "This command can only be used by the player.");
        run("/boatfill", player, 0, "There are no empty boats available right now.");
        Boat boat = level.addFreshEntity(new Boat(level, 3.8, 0, 0));
        run("/boatfill 1 64 -2", player, 0, "No live mob was found to put on the boat");
        mobs(1, 5, 6);
        run("/boatfill 1 64 -2", player, 2, "It was put on the boat alive.");
        assertEquals(List.of("BOAT_PADDLE_WATER 1.0 1.0"), boat.playedSounds);
        Boat chestBoat = level.addFreshEntity(new ChestBoat(level, -2, 0, 0));
        mobs(-3, -4);
        run("/boatfill", player, 1, "alive.");
        // The player who ran the command must stay off every boat.
        assertEquals(List.of(1, false), List.of(chestBoat.getPassengers().size(), player.isPassenger()));
    }

    @Test
    void boatJumpsByItsStatus() {
        Boat boat = level.addFreshEntity(new Boat(level, 0, 0, 0));
        player.startRiding(boat, true);
        boat.setStatus(Boat.Status.IN_WATER);
        player.jumpRiding(100);
        assertEquals(0.4, boat.getDeltaMovement().y(), 1e-9);
        boat.setStatus(Boat.Status.ON_LAND);
        player.jumpRiding(50);
        boat.setStatus(Boat.Status.IN_AIR);
        player.jumpRiding(100);
        // Over the land and air jumps y goes from 0.4 to 0.61, and only one splash sound is
        // recorded for all three jumps.
        assertEquals(0.61, boat.getDeltaMovement().y(), 1e-9);
        assertEquals(List.of("PLAYER_SPLASH 0.4 1.0"), boat.playedSounds);
    }

    @Test
    void twoSneakPressesWithinTenTicksPullAMobIn() {
        // Presses on ticks 2 and 12 are ten apart and pull a mob in; ticks 2 and 13, a press past
        // the loop, a client level and a chest boat each leave only the rider.
        assertEquals(List.of(2, 1, 1, 1, 1), List.of(pull(false, false, 2, 12), pull(false, false, 2, 99),
                pull(false, false, 2, 13), pull(true, false, 2, 4), pull(false, true, 2, 4)));
    }

    int pull(boolean clientSide, boolean chest, int first, int second) {
        // Assigns the field so that mobs() fills this new level.
        level = new Level(clientSide);
        Boat boat = level.addFreshEntity(chest ? new ChestBoat(level, 0, 0, 0) : new Boat(level, 0, 0, 0));
        level.addFreshEntity(new ServerPlayer(level)).startRiding(boat, true);
        mobs(2, -2);
        for (int tick = 0; tick < 20; tick++) {
            // Shift is down only on the two given ticks, so each press lasts one tick.
            boat.getPassengers().get(0).setShiftKeyDown(tick == first || tick == second);
            level.tick();
        }
        return boat.getPassengers().size();
    }
}
