package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Brigadier's ArgumentType. */
public interface ArgumentType<T> {
    /**
     * Brigadier's version also has default suggestion and example methods; this stub has none.
     */
    T parse(StringReader reader) throws CommandSyntaxException;
}
