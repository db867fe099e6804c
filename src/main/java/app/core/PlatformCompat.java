/*
 * Static wrappers around newer Android APIs: SDK extension version lookups, a route discovery
 * preference builder and a query for historical process exit reasons.
 */
package app.core;

import android.app.ActivityManager;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class PlatformCompat {
    public static int getSdkExtensionVersionDev() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getSdkExtensionVersionR() {
        // Extension ids 30 and 31 are the API levels of Android R and S.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtensionVersionS() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static void doNothing() {
    }

    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(List features) {
        return new RouteDiscoveryPreference.Builder(features, false);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and limit 0 ask for every recorded exit reason of the calling
        // app's own package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
