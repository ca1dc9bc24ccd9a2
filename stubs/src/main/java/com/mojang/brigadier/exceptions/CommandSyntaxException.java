package com.mojang.brigadier.exceptions;

/** Stand-in for Brigadier's CommandSyntaxException. */
public class CommandSyntaxException extends Exception {
    /**
     * Brigadier's takes an exception type and a Message, not a String.
     */
    public CommandSyntaxException(String message) { super(message); }
}
