package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_main: the navigation host, the bottom navigation, the loading bar, the container
 * for pushed notifications and the included toolbar. container is the root itself.
 */
public final class MainBinding implements ViewProvider {
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout container;
    public final FragmentContainerView navHostContainer;
    public final ProgressBar progressBar;
    public final FrameLayout pushNotificationContainer;
    public final ConstraintLayout root;
    public final ToolbarBinding toolbarLayout;

    public MainBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ConstraintLayout container, FragmentContainerView navHostContainer, ProgressBar progressBar, FrameLayout pushNotificationContainer, ToolbarBinding toolbarLayout) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.navHostContainer = navHostContainer;
        this.progressBar = progressBar;
        this.pushNotificationContainer = pushNotificationContainer;
        this.toolbarLayout = toolbarLayout;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates activity_main unattached; throws if a bound view is missing.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return (MainBinding) MainActivityBindingInflater.INSTANCE.invoke(inflater);
    }
}
