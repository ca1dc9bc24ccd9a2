/*
 * Logs a greeting once init runs, if the platform reports this mod loaded.
 */
package com.melviro;

import com.melviro.platform.Services;

public class CommonClass {
    public static void init(){
        if (Services.PLATFORM.isModLoaded(Constants.MOD_ID))
            Constants.LOG.info("Hello to botjumping");
    }
}
