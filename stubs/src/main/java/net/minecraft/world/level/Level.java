package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

/** Stand-in for Minecraft's Level: its entities, on a server or a client. */
public class Level {
    public final boolean isClientSide;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    /**
     * Returns the entity for chaining; Minecraft's returns a boolean for whether it was added.
     */
    public <T extends Entity> T addFreshEntity(T entity) { entities.add(entity); return entity; }

    public void tick() { entities.forEach(Entity::tick); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList();
    }
}
