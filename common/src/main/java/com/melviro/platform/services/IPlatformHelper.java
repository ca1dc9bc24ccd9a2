package com.melviro.platform.services;

public interface IPlatformHelper {

    /**
     * aktif olan platformu dondur
     *
     */
    String getPlatformName();

    /**
     * Mod ycluntde olup olup olmadigini kontrol eder.
     * @param modId modun kimlğini
     * @return true olar yüklünse
     */
    boolean isModLoaded(String modId);

    /**
     * Gelistime ortamini kontrol eder
     * @return gelistime ortami ise true
     */
    boolean isDevelopmentEnvironment();

    /**
     * true gives "development" and false gives "production"; implementations need not override
     * this.
     */
    default String getEnvironmentName() {
        return  isDevelopmentEnvironment() ? "development" : "production";
    }
}
