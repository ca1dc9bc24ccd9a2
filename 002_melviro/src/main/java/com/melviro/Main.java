/*
 * Fabric entry point that runs the shared setup first, then registers the boatfill command each
 * time Fabric fires its command registration event.
 */
package com.melviro;

import com.melviro.command.BoatFillCommand;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class Main implements ModInitializer {

    @Override
    public void onInitialize() {
        CommonClass.init();
        // register custom commands with a Fabric event
        CommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess, environment) -> BoatFillCommand.register(dispatcher)
        );

    }
}
