/*
 * CoordinatorLayout behavior that lets the parent lay out its child, then records the child's new
 * position in an OffsetHelper and reapplies the offset through it. A nonzero pendingOffset is
 * applied as the top offset on the next layout and then cleared.
 */
package app.core;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public int pendingOffset = 0;
    public OffsetHelper offsetHelper;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        // Layout runs first, so the top and left read below come from the new layout.
        layoutChild(coordinatorLayout, view, i);
        // The helper is created on the first layout and bound to that child; later layouts reuse
        // it.
        if (this.offsetHelper == null) {
            OffsetHelper newHelper = new OffsetHelper();
            newHelper.view = view;
            this.offsetHelper = newHelper;
        }
        OffsetHelper helper = this.offsetHelper;
        View view2 = (View) helper.view;
        helper.layoutTop = view2.getTop();
        helper.layoutLeft = view2.getLeft();
        // updateOffsets is called after the new base position is recorded, so the stored offset is
        // measured from it.
        this.offsetHelper.updateOffsets();
        int i2 = this.pendingOffset;
        // A value of 0 means no pending offset; a nonzero value replaces the helper's top offset
        // once and is then reset.
        if (i2 != 0) {
            OffsetHelper helper2 = this.offsetHelper;
            if (helper2.offsetTop != i2) {
                helper2.offsetTop = i2;
                helper2.updateOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    /**
     * Returns 0 before the first layout, because the helper does not exist yet.
     */
    public final int getOffset() {
        OffsetHelper helper = this.offsetHelper;
        if (helper != null) {
            return helper.offsetTop;
        }
        return 0;
    }

    /**
     * Delegates to the CoordinatorLayout by default; subclasses can override it to place the child
     * differently.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.onLayoutChild(view, i);
    }

    /**
     * Ignores its argument, so the fields keep their default values.
     */
    public ViewOffsetBehavior(int i) {}
}
