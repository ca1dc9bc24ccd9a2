package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's Commands: the server's dispatcher. */
public class Commands {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static ArgumentBuilder<CommandSourceStack> literal(String name) { return ArgumentBuilder.literal(name); }

    public static ArgumentBuilder<CommandSourceStack> argument(String name, ArgumentType<?> type) { return ArgumentBuilder.argument(name, type); }

    public int perform(CommandSourceStack source, String command) {
        try {
            // Always drops the first character, unlike Minecraft's performPrefixedCommand, which
            // strips only a leading slash.
            return dispatcher.execute(command.substring(1), source);
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
            return 0;
        }
    }
}
