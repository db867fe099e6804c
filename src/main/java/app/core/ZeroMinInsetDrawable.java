/*
 * Inset drawable that reports no padding and a minimum width and height of -1, in place of the
 * wrapped drawable's values.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroMinInsetDrawable extends InsetDrawable {

    public ZeroMinInsetDrawable(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }

    @Override
    public boolean getPadding(Rect rect) {
        // Returning false reports that there is no padding, and rect is not written.
        return false;
    }

    @Override
    public int getMinimumHeight() {
        return -1;
    }

    @Override
    public int getMinimumWidth() {
        return -1;
    }
}
