/*
 * Adds a boatfill command that seats nearby living non-player mobs in a boat near the player who
 * runs it. Both forms of the command call run: without an argument the search radius is 2.5, and
 * with one it is 3.0. run picks the first boat found that has fewer than two riders and works out
 * its free seats. It then mounts mobs near that boat until the seats are filled, and reports
 * success or failure to the command source.
 */
package com.melviro.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.level.Level;

public class BoatFillCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.literal("boatfill")
                        .executes(ctx -> run(ctx.getSource(), 2.5))
                        .then(Commands.argument("radius", BlockPosArgument.blockPos())
                                .executes(ctx -> {
                                    double radius = 3.0; // фиксированная дистанция, значение аргумента не читается
                                    return run(ctx.getSource(), radius);
                                }))
        );
    }

    /**
     * Returns how many mobs were mounted, which becomes the command's result. Every failure path
     * returns 0.
     */
    private static int run(CommandSourceStack source, double radius) {
        // The boat search is centred on the caller's bounding box, so only a ServerPlayer source
        // can use the command.
        if (!(source.getEntity() instanceof ServerPlayer player)) {
            source.sendFailure(Component.literal("This command can only be used by the player."));
            return 0;
        }

        Level level = player.level();
        // The box grows by radius on every axis. The filter drops boats that already have two
        // riders.
        List<Boat> boats = level.getEntitiesOfClass(Boat.class,
                player.getBoundingBox().inflate(radius),
                b -> b.isAlive() && b.getPassengers().size() < 2);

        if (boats.isEmpty()) {
            source.sendFailure(Component.literal("There are no empty boats available right now."));
            return 0;
        }

        var boat = boats.get(0);
        // Chest boats count as one seat and other boats as two. For example, a regular boat with
        // one rider has 2 - 1 = 1 free seat. A chest boat with one rider passes the filter above
        // but has 1 - 1 = 0 free seats, so the loop stops at once and the failure message is sent.
        int maxSeats = (boat instanceof ChestBoat) ? 1 : 2;
        int freeSeats = maxSeats - boat.getPassengers().size();

        int added = 0;
        // Mobs are searched around the chosen boat rather than the player. Players and entities
        // that are already riding are excluded.
        List<LivingEntity> mobs = level.getEntitiesOfClass(LivingEntity.class,
                boat.getBoundingBox().inflate(2.5),
                e -> e.isAlive() && !(e instanceof ServerPlayer) && !e.isPassenger());

        for (LivingEntity mob : mobs) {
            if (added >= freeSeats) break;
            // Riding is forced, but a mob is counted only if startRiding succeeds, so a refused
            // mob leaves its seat to the next candidate.
            if (mob.startRiding(boat, true)) added++;
        }

        if (added > 0) {
            boat.playSound(SoundEvents.BOAT_PADDLE_WATER, 1.0F, 1.0F);
            source.sendSuccess(() -> Component.literal(boat + " It was put on the boat alive."), true);
        } else {
            source.sendFailure(Component.literal("No live mob was found to put on the boat"));
        }
        return added;
    }
}
