package net.minecraftforge.fml;

import java.util.HashSet;

/** Stand-in for Forge's ModList: the ids of the loaded mods. */
public class ModList extends HashSet<String> {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return contains(modId); }
}
