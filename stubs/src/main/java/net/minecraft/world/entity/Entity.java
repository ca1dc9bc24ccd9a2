package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/** Stand-in for Minecraft's Entity: a one-block box that rides, moves, sneaks and plays sounds. */
public class Entity {
    public final List<String> playedSounds = new ArrayList<>();
    public int tickCount;
    protected final Level level;
    protected Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private AABB box = new AABB(-0.5, 0, -0.5, 0.5, 1, 0.5);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean shiftKeyDown;

    public Entity(EntityType<?> type, Level level) { this.level = level; }

    public void setPos(double x, double y, double z) { box = new AABB(x - 0.5, y, z - 0.5, x + 0.5, y + 1, z + 0.5); }

    public void tick() { tickCount++; }

    public Level level() { return level; }

    public AABB getBoundingBox() { return box; }

    /**
     * Always true here; Minecraft's turns false once the entity is removed.
     */
    public boolean isAlive() { return true; }

    public List<Entity> getPassengers() { return passengers; }

    public boolean isPassenger() { return vehicle != null; }

    public boolean startRiding(Entity vehicle, boolean force) {
        if (this.vehicle != null || vehicle == this) return false;
        return (this.vehicle = vehicle).passengers.add(this);
    }

    /**
     * Only records name, volume and pitch, where Minecraft plays the sound in the level.
     */
    public void playSound(SoundEvents sound, float volume, float pitch) { playedSounds.add(sound + " " + volume + " " + pitch); }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
}
