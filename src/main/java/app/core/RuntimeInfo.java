/*
 * Singleton whose getSdkVersion returns the value of PlatformCompat.getSdkExtensionVersionDev
 * unchanged.
 */
package app.core;

public final class RuntimeInfo {
    public static final RuntimeInfo INSTANCE = new RuntimeInfo();

    public final int getSdkVersion() {
        return PlatformCompat.getSdkExtensionVersionDev();
    }
}
