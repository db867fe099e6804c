package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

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
}
