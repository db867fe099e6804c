package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a view at an offset from the position its parent laid it out at: layoutTop/layoutLeft are
 * read after layout, and updateOffsets moves the view so it sits offsetTop/offsetLeft away from
 * them.
 */
public final class OffsetHelper {
    public View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;

    public OffsetHelper() {
    }

    public final void updateOffsets() {
        View target = this.view;
        ViewCompat.offsetTopAndBottom(target, this.offsetTop - (target.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(target, this.offsetLeft - (target.getLeft() - this.layoutLeft));
    }
}
