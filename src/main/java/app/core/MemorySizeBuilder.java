/*
 * Gathers the context, activity manager, a MultiRoleAdapter over the display metrics and a size
 * multiplier chosen from the API level and low-RAM status.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemorySizeBuilder {
    public static final int DEFAULT_SCREENS;
    public final Context context;
    public final ActivityManager activityManager;
    public final MultiRoleAdapter bitmapPool;
    public float sizeMultiplier;

    public MemorySizeBuilder(Context context) {
        this.sizeMultiplier = (float) DEFAULT_SCREENS;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.bitmapPool = new MultiRoleAdapter(context.getResources().getDisplayMetrics(), 20);
        // On API 26 and up a low-RAM device gets multiplier 0; otherwise it stays DEFAULT_SCREENS,
        // 4 below API 26 and 1 from 26.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.sizeMultiplier = 0.0F;
        }
    }

    static {
        DEFAULT_SCREENS = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    }
}
