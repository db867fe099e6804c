/*
 * Exposes one boolean flag, defaulting to false, created by a FlagBuilder bound to
 * AnalyticsUriProvider's content URI during class loading.
 */
package app.core;

import android.net.Uri;

public final class AnalyticsFlags implements FlagProvider {

    public static final FlagValue ANALYTICS_FIX_FLAG;

    static {
        Uri uri = AnalyticsUriProvider.getContentUri();
        FlagBuilder builder = new FlagBuilder(uri, true, true);
        ANALYTICS_FIX_FLAG = builder.booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
