package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Minecraft's BlockPosArgument: three whole coordinates. */
public class BlockPosArgument implements ArgumentType<int[]> {
    public static BlockPosArgument blockPos() { return new BlockPosArgument(); }

    /**
     * Plain integers only; Minecraft's also takes ~ and ^ and returns Coordinates.
     */
    public int[] parse(StringReader reader) throws CommandSyntaxException { return new int[] {reader.readInt(), reader.readInt(), reader.readInt()}; }
}
