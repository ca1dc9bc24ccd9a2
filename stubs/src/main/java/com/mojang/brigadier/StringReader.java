package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Brigadier's StringReader: reads the input word by word. */
public class StringReader {
    private final String[] words;
    public int cursor;

    /**
     * Splits on single spaces, so cursor counts words; Brigadier's counts characters.
     */
    public StringReader(String string) { words = string.split(" "); }

    public boolean canRead() { return cursor < words.length; }

    public String readUnquotedString() { return canRead() ? words[cursor++] : ""; }

    public int readInt() throws CommandSyntaxException {
        try {
            return Integer.parseInt(readUnquotedString());
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected an integer");
        }
    }
}
