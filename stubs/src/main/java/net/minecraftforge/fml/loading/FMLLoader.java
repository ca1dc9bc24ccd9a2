package net.minecraftforge.fml.loading;

import net.minecraft.commands.Commands;
import net.minecraft.server.Main;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/** Stand-in for Forge's loader: starts the game with the given @Mod class. Production unless -Dforge.development=true. */
public class FMLLoader {
    public static void main(String[] args) throws Exception { Main.play(start(args)); }

    public static boolean isProduction() { return !Boolean.getBoolean("forge.development"); }

    public static Commands start(String... args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        ModList.get().add(modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor().newInstance();
        Commands server = new Commands();
        // Only the command registration event is posted here, while the Forge loader also fires
        // lifecycle events.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
        return server;
    }
}
