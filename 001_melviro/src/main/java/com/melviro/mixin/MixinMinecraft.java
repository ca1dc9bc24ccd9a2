/*
 * Mixin that adds behaviour to every Boat. On the server it watches the first passenger each tick,
 * and if that passenger is a player who taps sneak twice within 10 ticks, nearby living entities
 * fill the boat's free seats. It also makes boats jumpable: onPlayerJump adds upward velocity
 * scaled by jump power, depending on the status read through BoatAccessor. handleStartJump plays a
 * splash sound once after a jump from water. The tap-tracking fields belong to each boat and
 * change only while a player is the first passenger.
 */
package com.melviro.mixin;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Boat.class)
public abstract class MixinMinecraft extends Entity implements PlayerRideableJumping {

    /**
     * Set by a jump from water and cleared by handleStartJump after it plays the splash sound.
     */
    @Unique private boolean hasJumpedFromWater;

    /**
     * Tick of the last single sneak press. Starting at -1000 keeps the first press from counting
     * as a double tap.
     */
    @Unique private long lastShiftTapTick = -1000L;
    /**
     * Sneak state from the previous tick, so only the change from false to true counts as a tap.
     */
    @Unique private boolean prevSneaking = false;

    public MixinMinecraft(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Inject(method = "tick", at = @At("RETURN"))
    private void kaplan$onTick(CallbackInfo ci) {
        if (level().isClientSide) return;

        Boat boat = (Boat)(Object) this;

        if (boat.getPassengers().isEmpty()) return;

        Entity pass =  boat.getPassengers().get(0);
        // Only the first passenger is checked, so a mob sitting in that seat stops tap detection.
        if (!(pass instanceof ServerPlayer player)) return;

        boolean sneaking = player.isShiftKeyDown();

        // Double sneak tap within 10 ticks pulls nearby entities into the boat
        if (sneaking && !prevSneaking) {
            // For example, a press at tick 100 stores 100. A press at tick 108 then gives 8, which
            // is within 0 to 10, so entities are pulled in and the stamp resets so that a third
            // press starts over. A press at tick 115 instead gives 15 and becomes the new first
            // tap.
            int ticksSince = this.tickCount - (int)lastShiftTapTick;
            if (ticksSince >= 0 && ticksSince <= 10) {
                lastShiftTapTick = -1000L;
                kaplan$pullNearbyIntoBoat(boat, player);
            } else {
                lastShiftTapTick = this.tickCount;
            }
        }
        prevSneaking = sneaking;
    }

    @Unique
    private void kaplan$pullNearbyIntoBoat(Boat boat, ServerPlayer player) {
        int maxSeats = (boat instanceof ChestBoat) ? 1 : 2;
        // Math.max keeps the count at 0 when there are more riders than seats, such as a chest
        // boat carrying two.
        int freeSeats = Math.max(0, maxSeats - boat.getPassengers().size());
        if (freeSeats <= 0) return;

        // The search area reaches 2.5 blocks horizontally and 1 block vertically around the boat.
        AABB box = this.getBoundingBox().inflate(2.5, 1.0, 2.5);

        // Only the tapping player is excluded, so other players can be pulled in, along with any
        // pickable living entity that isn't already riding.
        List<LivingEntity> candidates = this.level().getEntitiesOfClass(LivingEntity.class, box,
                e -> e.isAlive()
                        && e != player
                        && !e.isPassenger()
                        && e.isPickable());

        int added = 0;
        for (LivingEntity e : candidates) {
            if (added >= freeSeats) break;
            if (e.startRiding(boat, true)) {
                added++;
            }
        }

        if (added > 0) {
            boat.playSound(SoundEvents.BOAT_PADDLE_WATER, 0.9F, 1.0F);
        }
    }

    @Override
    public void onPlayerJump(int jumpPower) {
        // With jumpPower 100 in water the boat gains 0.4 upward speed, and with 50 it gains 0.2.
        // Any status other than IN_WATER or ON_LAND adds nothing.
        Boat.Status status = ((BoatAccessor)this).getStatusField();
        if (status == Boat.Status.IN_WATER) {
            this.setDeltaMovement(this.getDeltaMovement().add(0.0D, 0.4D * jumpPower / 100.0D, 0.0D));
            this.hasJumpedFromWater = true;
        } else if (status == Boat.Status.ON_LAND) {
            this.setDeltaMovement(this.getDeltaMovement().add(0.0D, 0.42D * jumpPower / 100.0D, 0.0D));
        }
    }

    @Override
    public boolean canJump() {
        // Returns true whatever the status; onPlayerJump decides whether any velocity is added.
        return true;
    }

    @Override
    public void handleStartJump(int jumpPower) {
        // Clearing the flag means each jump from water plays the splash only once.
        if (this.hasJumpedFromWater) {
            this.playSound(SoundEvents.PLAYER_SPLASH, 0.4F, 1.0F);
            this.hasJumpedFromWater = false;
        }
    }

    @Override
    public void handleStopJump() {
    }
}
