/*
 * Chooses the platform helper once, when the class initializes; if no provider is registered,
 * orElseThrow makes that initialization fail.
 */
package com.melviro.platform;

import com.melviro.platform.services.IPlatformHelper;

import java.util.ServiceLoader;

public class Services {
    /** The running loader's platform helper, named in META-INF/services. */
    public static final IPlatformHelper PLATFORM = ServiceLoader.load(IPlatformHelper.class).findFirst().orElseThrow();
}
