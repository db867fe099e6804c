/*
 * Reads layout sizes from a Context: a window size class from the screen dimensions in the current
 * configuration, and an action bar height from the theme. Instances come from from(context), which
 * stores the context that both getters read.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.R;

public final class LayoutMetrics {

    public Context context;

    public static LayoutMetrics from(Context context) {
        LayoutMetrics layoutMetrics = new LayoutMetrics();
        layoutMetrics.context = context;
        return layoutMetrics;
    }

    /**
     * Returns 5, 4, 3 or 2 from the sizes in dp, checking the larger cases first so the first
     * match wins. For example, 540 by 800 dp fails every test for 5 and returns 4 through width >=
     * 500, and a width of 320 dp returns 2.
     */
    public final int getWindowSizeClass() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int width = configuration.screenWidthDp;
        int height = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp > 600 || width > 600) {
            return 5;
        }
        if (width > 960 && height > 720) {
            return 5;
        }
        if (width > 720 && height > 960) {
            return 5;
        }
        if (width >= 500) {
            return 4;
        }
        if (width > 640 && height > 480) {
            return 4;
        }
        if (width > 480 && height > 640) {
            return 4;
        }
        if (width >= 360) {
            return 3;
        }
        return 2;
    }

    public final int getActionBarHeight() {
        // Reads the height from the theme's ActionBar style, giving 0 when the attribute is not
        // set.
        TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = this.context.getResources();
        // When tabs are not embedded, the height is capped at the stacked maximum height
        // dimension.
        if (!this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // Recycled once the value is read; the TypedArray must not be used after this.
        obtainStyledAttributes.recycle();
        return layoutDimension;
    }
}
