/*
 * Exposes the boat's private status field as a getter that the boat mixin uses to choose its jump
 * boost.
 */
package com.melviro.mixin;

import net.minecraft.class_1690;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1690.class)
public interface BoatAccessor {
    @Accessor("status")
    class_1690.class_1691 getStatus();
}
