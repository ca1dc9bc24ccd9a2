package net.minecraft.server.level;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's ServerPlayer. */
public class ServerPlayer extends LivingEntity {
    /**
     * This stub passes a null entity type, where Minecraft gives players the player type.
     */
    public ServerPlayer(Level level) { super(null, level); }

    public void jumpRiding(int jumpPower) {
        if (vehicle instanceof PlayerRideableJumping jumping && jumping.canJump()) {
            jumping.onPlayerJump(jumpPower);
            jumping.handleStartJump(jumpPower);
            jumping.handleStopJump();
        }
    }
}
