/*
 * A ViewFinder that holds a ViewPager2; findView's returned view comes entirely from the
 * superclass.
 */
package app.core;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerViewProvider extends ViewFinder {

    public final ViewPager2 pager;

    public PagerViewProvider(ViewPager2 viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final View findView(LayoutController layout) {
        Object state = pager.A.b;
        return super.findView(layout);
    }
}
