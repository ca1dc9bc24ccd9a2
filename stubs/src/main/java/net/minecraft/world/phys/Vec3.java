package net.minecraft.world.phys;

/** Stand-in for Minecraft's Vec3. */
public record Vec3(double x, double y, double z) {
    public Vec3 add(double x, double y, double z) { return new Vec3(this.x + x, this.y + y, this.z + z); }
}
