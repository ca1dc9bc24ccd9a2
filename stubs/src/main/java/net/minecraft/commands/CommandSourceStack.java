package net.minecraft.commands;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft's CommandSourceStack: a player or the console, and its messages. */
public class CommandSourceStack {
    public final List<String> messages = new ArrayList<>();
    private final Entity entity;

    public CommandSourceStack(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }

    /**
     * Only records the text and ignores broadcast, where Minecraft may also notify operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { messages.add(message.get().getString()); }

    public void sendFailure(Component message) { messages.add(message.getString()); }
}
