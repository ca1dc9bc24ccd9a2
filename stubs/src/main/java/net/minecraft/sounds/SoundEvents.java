package net.minecraft.sounds;

/** Stand-in for Minecraft's SoundEvents: the sounds that the mod plays. */
public enum SoundEvents { BOAT_PADDLE_WATER, PLAYER_SPLASH }
