/*
 * Holds the support tab's root and its ViewPager2. inflate creates both in one step and fails if
 * the pager is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrabex.support.R;

/** Views of fragment_support_main: the support tab's pager, whose page is the chat. */
public final class FragmentSupportMainBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;

    public FragmentSupportMainBinding(ConstraintLayout root, ViewPager2 viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    public static FragmentSupportMainBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's own layout_ attributes are not turned into layout
        // params. The host that attaches the root decides its size.
        View view = inflater.inflate(R.layout.fragment_support_main, null, false);
        // requireChildViewById throws when view_pager is absent, so the pager field is never null.
        ViewPager2 viewPager = (ViewPager2) ViewBinder.requireChildViewById(view, R.id.view_pager);
        return new FragmentSupportMainBinding((ConstraintLayout) view, viewPager);
    }
}
