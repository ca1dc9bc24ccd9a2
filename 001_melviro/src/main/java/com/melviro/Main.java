/*
 * Forge mod entry point that runs CommonClass.init, then registers this instance on the Forge
 * event bus so that, when commands are registered, it adds the boatfill command.
 */
package com.melviro;

import com.melviro.command.BoatFillCommand;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(Constants.MOD_ID)
public class Main {
    public Main() {
        CommonClass.init();
        // This registration is what lets onCommandRegister receive RegisterCommandsEvent.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onCommandRegister(RegisterCommandsEvent event) {
        BoatFillCommand.register(event.getDispatcher());
    }
}
