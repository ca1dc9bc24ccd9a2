package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.Commands;
import net.minecraft.server.Main;

/** Stand-in for Fabric Loader: starts the game with fabric.mod.json's mod. Development if -Dfabric.development=true. */
public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Set<String> mods = new HashSet<>();

    public static void main(String[] args) throws Exception { Main.play(start()); }

    public static FabricLoader getInstance() { return INSTANCE; }

    public boolean isModLoaded(String id) { return mods.contains(id); }

    public boolean isDevelopmentEnvironment() { return Boolean.getBoolean("fabric.development"); }

    /**
     * Reads one fabric.mod.json and registers commands at once; real Fabric discovers all mods and
     * registers commands when a server starts.
     */
    public static Commands start(String... args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        INSTANCE.mods.add(mod.get("id").getAsString());
        for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        Commands server = new Commands();
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(server.dispatcher, null, null));
        return server;
    }
}
