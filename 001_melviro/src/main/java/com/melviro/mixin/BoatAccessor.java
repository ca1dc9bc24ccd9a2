/*
 * Mixin accessor that reads Boat's private status field, so the boat mixin can tell whether the
 * boat is in water or on land.
 */
package com.melviro.mixin;

import net.minecraft.world.entity.vehicle.Boat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Boat.class)
public interface BoatAccessor {
    @Accessor("status")
    Boat.Status getStatusField();
}
