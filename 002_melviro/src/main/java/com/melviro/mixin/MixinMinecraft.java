/*
 * Adds behaviour to each boat tick: when the player in the first seat presses sneak twice within
 * 10 ticks, nearby living entities are pulled into the free seats. The sneak state and the tick of
 * the last tap are kept per boat between ticks, so a fresh press can be told apart from a held
 * key. The class also implements class_1316's jump methods: method_6154 adds upward velocity
 * according to the status read through BoatAccessor and flags a water jump, which method_6155
 * later turns into a sound.
 */
package com.melviro.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1690;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7264;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1690.class)
public abstract class MixinMinecraft extends class_1297  implements class_1316 {

    @Unique private boolean hasJumpedFromWater;
    @Unique
    private long lastShiftTapTick = -1000L;
    @Unique
    private boolean prevSneaking = false;

    public MixinMinecraft(class_1299<?> type, class_1937 world) {
        super(type, world);
    }




    @Inject(method = "tick", at = @At("HEAD"))
    private void kaplan$onTick(CallbackInfo ci) {
        class_1937 level = this.method_37908();
        if (level.field_9236) return;

        class_1690 boat = (class_1690)(Object)this;
        if (boat.method_5685().isEmpty()) return;

        class_1297 driver = boat.method_5685().get(0);
        if (!(driver instanceof class_3222 player)) return;

        boolean sneaking = player.method_5715();

        // edge: önceki "released", şimdi "pressed"
        if (sneaking && !prevSneaking) {
            // double-tap zaman penceresi: 10 tick
            int dt = this.field_6012 - (int)lastShiftTapTick;
            if (dt >= 0 && dt <= 10) {
                // Resetting to -1000 means a third quick tap starts a new pair instead of pulling
                // again.
                lastShiftTapTick = -1000;
                kaplan$pullNearbyIntoBoat(boat, player);
            } else {
                lastShiftTapTick = this.field_6012;
            }
        }
        prevSneaking = sneaking;
    }


    @Unique
    private void kaplan$pullNearbyIntoBoat(class_1690 boat, class_3222 player) {

        // ChestBoat ise normalde yalnızca yolcu için; yine de boş koltuk > 0 kontrolüyle güvenli ol
        int maxSeats = (boat instanceof class_7264) ? 1 : 2;

        // The clamp keeps freeSeats at zero if the boat already holds more passengers than
        // maxSeats.
        int freeSeats = Math.max(0, maxSeats - boat.method_5685().size());
        if (freeSeats <= 0) return;

        class_238 box = this.method_5829().method_1009(2.5, 1.0, 2.5);


        // Unlike the command, only the driver is excluded rather than every player, and
        // method_5863 must also be true.
        var candidates = this.method_37908().method_8390(
                class_1309.class, box,
                e -> e.method_5805()
                        && e != player
                        && !e.method_5765()
                        && e.method_5863()
        );

        int added = 0;
        for (class_1309 e : candidates) {
            if (added >= freeSeats) break;
            if (e.method_5873(boat, true)) {
                added++;
            }
        }

        if (added > 0) {
            boat.method_5783(class_3417.field_15171, 0.9f, 1.0f);
        }
    }

    @Override
    public void method_6154(int boostLevel) {
        class_1690.class_1691 status = ((BoatAccessor)this).getStatus();

        if (status == class_1690.class_1691.field_7718) {
            // The lift scales linearly with boostLevel: at 50, status field_7718 adds 0.2 and
            // field_7719 adds 0.21. Any other status adds nothing.
            this.method_18799(this.method_18798().method_1031(0.0,0.4*boostLevel/100d,0.0));
            this.hasJumpedFromWater = true;
        } else if (status == class_1690.class_1691.field_7719) {
            this.method_18799(this.method_18798().method_1031(0.0,0.42*boostLevel/100d,0.0));
        }
    }

    @Override
    public boolean method_6153() {
        return true;
    }

    @Override
    public void method_6155(int unused) {
        if (this.hasJumpedFromWater) {
            this.method_5783(class_3417.field_14810, 0.4F, 1.0F);
            this.hasJumpedFromWater = false;
        }
    }

    @Override
    public void method_6156() {

    }
}
