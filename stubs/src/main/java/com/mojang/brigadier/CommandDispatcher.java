package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Brigadier's CommandDispatcher: the root node of the registered commands. */
public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() { super("", null); }

    /**
     * Returns nothing, unlike Brigadier's, which returns the built literal node.
     */
    public void register(ArgumentBuilder<S> command) { then(command); }

    public int execute(String input, S source) throws CommandSyntaxException { return execute(new StringReader(input), source); }
}
