package net.minecraft.server;

import net.minecraft.commands.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Stand-in for the game the loaders start: a player, two boats, three mobs. */
public class Main {
    /**
     * Minecraft's server Main has no play; its main starts a dedicated server instead of this
     * scripted scene.
     */
    public static void play(Commands server) {
        Level level = new Level(false);
        ServerPlayer player = level.addFreshEntity(new ServerPlayer(level));
        Boat boat = level.addFreshEntity(new Boat(level, 2, 0, 0));
        Boat raft = level.addFreshEntity(new Boat(level, 20, 0, 0));
        for (int x : new int[] {3, 4, 22}) level.addFreshEntity(new LivingEntity(null, level)).setPos(x, 0, 0);
        for (CommandSourceStack source : new CommandSourceStack[] {new CommandSourceStack(player), new CommandSourceStack(null)}) {
            System.out.println("/" + server.dispatcher.children.get(0).name + ": " + server.perform(source, "/boatfill") + " " + source.messages + " " + boat.playedSounds);
        }
        player.startRiding(raft, true);
        for (Boat.Status status : new Boat.Status[] {Boat.Status.IN_WATER, Boat.Status.ON_LAND}) {
            raft.setDeltaMovement(new Vec3(0, 0, 0));
            raft.setStatus(status);
            player.jumpRiding(100);
            System.out.println("Jump " + status + ": " + raft.getDeltaMovement() + " " + raft.playedSounds);
        }
        for (int tick = 0; tick < 8; tick++) {
            player.setShiftKeyDown(tick == 2 || tick == 6);
            level.tick();
        }
        System.out.println("Sneaks: " + raft.getPassengers().size() + " " + raft.playedSounds);
    }
}
