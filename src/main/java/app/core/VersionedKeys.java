/*
 * Holds three ints, primary, secondary and tertiary, with a static string key for each.
 */
package app.core;

import androidx.media3.common.util.Util;

public final class VersionedKeys implements Marker {

    public static final String KEY_PRIMARY;

    public static final String KEY_SECONDARY;

    public static final String KEY_TERTIARY;

    public final int primary;

    public final int secondary;

    public final int tertiary;

    static {
        int sdkInt = Util.SDK_INT;
        // The base-36 forms of 0, 1 and 2 are "0", "1" and "2", so the keys stay one character
        // long.
        KEY_PRIMARY = Integer.toString(0, 36);
        KEY_SECONDARY = Integer.toString(1, 36);
        KEY_TERTIARY = Integer.toString(2, 36);
    }

    public VersionedKeys(int primary, int secondary, int tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
