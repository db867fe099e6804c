package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.notifications.R;

public final class TabsBinding implements ViewProvider {
    public final LinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    public TabsBinding(LinearLayout linearLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    /**
     * Inflates fragment_notifications without a parent; the caller attaches the returned root.
     */
    public static TabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_notifications with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static TabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the tabs and the pager of an inflated fragment_notifications; throws naming the
     * first id that is missing.
     */
    public static TabsBinding bind(View view) {
        TabLayout tabLayout = (TabLayout) ViewBinder.requireChildViewById(view, R.id.tabLayout);
        ViewPager2 viewPager = (ViewPager2) ViewBinder.requireChildViewById(view, R.id.viewPager);
        return new TabsBinding((LinearLayout) view, tabLayout, viewPager);
    }
}
