/*
 * Inflates the activity_main layout into a MainBinding. It finds each required child by id in a
 * fixed order: bottom navigation, nav host, progress bar, push notification container, and
 * toolbar. It then checks the toolbar's title container, start icon, subtitle and title, looked up
 * inside the toolbar. The first view not found ends the lookup with a NullPointerException naming
 * its resource. The static INSTANCE lets this inflate step be passed wherever a Function1 of
 * LayoutInflater is expected.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lorrabex.mobcash.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final MainActivityBindingInflater INSTANCE;

    static {
        // Arity 1 matches the single LayoutInflater argument that invoke takes.
        INSTANCE = new MainActivityBindingInflater(1, MainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/mobcash/databinding/ActivityMainBinding;", 0);
    }

    public MainActivityBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ToolbarBinding toolbarBinding;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so root is the layout's own top view, later
        // cast to ConstraintLayout.
        View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // missing view for the exception message.
        int id = R.id.bottom_navigation_menu;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBinder.findChildViewById(root, id);
        if (bottomNavigationView != null) {
            // The root view also fills the binding's constraint-layout slot, so the same object is
            // passed twice.
            ConstraintLayout constraintLayout = (ConstraintLayout) root;
            id = R.id.nav_host_fragment;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBinder.findChildViewById(root, id);
            if (fragmentContainerView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(root, id);
                if (progressBar != null) {
                    id = com.lorrabex.base.R.id.push_notification_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(root, id);
                    if (frameLayout != null) {
                        id = R.id.toolbar;
                        // The toolbar is found as a plain View so that the later lookups of its
                        // children search inside it rather than the whole root.
                        View toolbarView = ViewBinder.findChildViewById(root, id);
                        if (toolbarView != null) {
                            Toolbar toolbar = (Toolbar) toolbarView;
                            id = com.lorrabex.base.R.id.container_title;
                            // The title container is only checked for presence; it is not kept in
                            // the binding.
                            if (((LinearLayout) ViewBinder.findChildViewById(toolbarView, id)) != null) {
                                id = com.lorrabex.base.R.id.ic_start;
                                ImageView imageView = (ImageView) ViewBinder.findChildViewById(toolbarView, id);
                                if (imageView != null) {
                                    id = com.lorrabex.base.R.id.text_subtitle;
                                    TextView textView = (TextView) ViewBinder.findChildViewById(toolbarView, id);
                                    if (textView != null) {
                                        id = com.lorrabex.base.R.id.text_title;
                                        TextView textView2 = (TextView) ViewBinder.findChildViewById(toolbarView, id);
                                        if (textView2 != null) {
                                            // The toolbar is passed as both the toolbar binding's
                                            // root and its toolbar.
                                            toolbarBinding = new ToolbarBinding(toolbar, toolbar, imageView, textView, textView2);
                                            return new MainBinding(constraintLayout, bottomNavigationView, constraintLayout, fragmentContainerView, progressBar, frameLayout, toolbarBinding);
                                        }
                                    }
                                }
                            }
                            // Reached when a view inside the toolbar is missing; id then holds
                            // that child's id.
                            throw new NullPointerException("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(id)));
                        }
                    }
                }
            }
        }
        // Reached when a top-level view, including the toolbar itself, is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
