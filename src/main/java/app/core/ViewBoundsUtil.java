/*
 * Sets a view's left, top, right and bottom together through View.setLeftTopRightBottom.
 */
package app.core;

import android.view.View;

public abstract class ViewBoundsUtil {
    public static void setBounds(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }
}
