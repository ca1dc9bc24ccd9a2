package net.minecraft.world.entity;

/** Stand-in for Minecraft's PlayerRideableJumping. */
public interface PlayerRideableJumping {
    void onPlayerJump(int jumpPower);

    boolean canJump();

    void handleStartJump(int jumpPower);

    void handleStopJump();
}
