package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

/** Stand-in for Brigadier's literal and argument builders: a node of the command tree. */
public class ArgumentBuilder<S> {
    public final String name;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private final ArgumentType<?> type;
    private Command<S> command;

    protected ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

    public static <S> ArgumentBuilder<S> literal(String name) { return new ArgumentBuilder<>(name, null); }

    public static <S> ArgumentBuilder<S> argument(String name, ArgumentType<?> type) { return new ArgumentBuilder<>(name, type); }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }

    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

    /**
     * Follows the first child that reads, never backtracks and stores no argument values, unlike
     * Brigadier, which weighs every matching branch and records arguments in the context.
     */
    public int execute(StringReader reader, S source) throws CommandSyntaxException {
        if (!reader.canRead() && command != null) return command.run(new CommandContext<>(source));
        int start = reader.cursor;
        for (ArgumentBuilder<S> child : children) {
            reader.cursor = start;
            if (child.reads(reader)) return child.execute(reader, source);
        }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }

    private boolean reads(StringReader reader) {
        try {
            return type != null ? type.parse(reader) != null : reader.readUnquotedString().equals(name);
        } catch (CommandSyntaxException e) {
            return false;
        }
    }
}
