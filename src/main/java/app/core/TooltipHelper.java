/*
 * Sets a view's tooltip text through View.setTooltipText, available from API 26.
 */
package app.core;

import android.view.View;

public abstract class TooltipHelper {
    public static void setTooltip(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
