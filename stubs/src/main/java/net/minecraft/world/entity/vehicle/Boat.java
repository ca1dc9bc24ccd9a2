package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Boat: the host sets its status. */
public class Boat extends Entity {
    private Status status = Status.IN_AIR;

    public Boat(Level level, double x, double y, double z) { super(null, level); setPos(x, y, z); }

    public void setStatus(Status status) { this.status = status; }

    public void tick() { super.tick(); } // the mixins' target

    /**
     * Minecraft's also has UNDER_WATER and UNDER_FLOWING_WATER.
     */
    public enum Status { IN_WATER, ON_LAND, IN_AIR }
}
