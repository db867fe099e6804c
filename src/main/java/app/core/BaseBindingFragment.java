/*
 * A base fragment that builds its view binding from a factory and drives the host activity's
 * shared toolbar. onCreateView calls the factory with the inflater, keeps the result in _binding
 * and returns its root. onDestroyView clears it, so getBinding works only between those two calls.
 * The host activity is found lazily and cast to ActivityHost. configureToolbar$default writes
 * title, subtitle, action icon, colours, back arrow and a toolbar value through the host's
 * MainBinding.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrabex.base.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VB extends ViewProvider> extends BaseFragment<VB> {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no binding once its
     * views are destroyed.
     */
    public ViewProvider _binding;
    public final Function1 bindingFactory;
    public final Lazy activityLazy;

    public BaseBindingFragment(Function1 bindingFactory) {
        super(bindingFactory);
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
        // The lazy defers requireActivity until getActivityHost first runs, when the fragment is
        // attached, and then caches that activity for later calls.
        this.activityLazy = LazyKt.lazy(this::requireActivity);
    }

    // Bits of mask mark the arguments that take their default value.
    public static void configureToolbar$default(BaseBindingFragment fragment, String title, String subtitle,
            Integer iconRes, boolean grayBackground, View.OnClickListener onActionClick, boolean showHomeAsUp,
            Integer subtitleIconRes, Integer toolbarValue, Integer backgroundColorRes, int mask) {
        // Example: mask 0x21 resets title to null and showHomeAsUp to false; every other argument
        // keeps the value passed.
        if ((mask & 1) != 0) {
            title = null;
        }
        if ((mask & 2) != 0) {
            subtitle = null;
        }
        if ((mask & 4) != 0) {
            iconRes = null;
        }
        if ((mask & 8) != 0) {
            grayBackground = false;
        }
        if ((mask & 0x10) != 0) {
            onActionClick = null;
        }
        if ((mask & 0x20) != 0) {
            showHomeAsUp = false;
        }
        if ((mask & 0x40) != 0) {
            subtitleIconRes = null;
        }
        if ((mask & 0x80) != 0) {
            toolbarValue = null;
        }
        if ((mask & 0x100) != 0) {
            backgroundColorRes = null;
        }
        // Every step reads the host's binding, which must be a MainBinding.
        // A null binding fails checkNotNull. A null title hides the title view.
        ActivityHost titleHost = fragment.getActivityHost();
        ViewProvider titleBinding = titleHost.getHostBinding();
        Intrinsics.checkNotNull(titleBinding);
        ((MainBinding) titleBinding).toolbarLayout.titleText.setVisibility(title != null ? View.VISIBLE : View.GONE);
        ViewProvider titleTextBinding = titleHost.getHostBinding();
        Intrinsics.checkNotNull(titleTextBinding);
        ((MainBinding) titleTextBinding).toolbarLayout.titleText.setText(title);
        // An explicit backgroundColorRes wins, then grayBackground selects gray_200, else
        // bg_toolbar_back; e.g. mask 0x108 with nothing else set yields bg_toolbar_back.
        int colorRes = backgroundColorRes != null
                ? backgroundColorRes.intValue()
                : grayBackground ? R.color.gray_200 : R.color.bg_toolbar_back;
        // The host must be both an AppCompatActivity and an ActivityHost; otherwise these casts
        // throw ClassCastException.
        AppCompatActivity colorActivity = (AppCompatActivity) fragment.getActivityHost();
        ViewProvider colorBinding = fragment.getActivityHost().getHostBinding();
        Intrinsics.checkNotNull(colorBinding);
        ((MainBinding) colorBinding).toolbarLayout.toolbar.setBackgroundColor(colorActivity.getColor(colorRes));
        ActivityHost iconHost = fragment.getActivityHost();
        ViewProvider iconBinding = iconHost.getHostBinding();
        Intrinsics.checkNotNull(iconBinding);
        ((MainBinding) iconBinding).toolbarLayout.actionIcon.setVisibility(iconRes != null ? View.VISIBLE : View.GONE);
        // With a null icon the view is only hidden and keeps whatever image an earlier call set.
        if (iconRes != null) {
            ViewProvider iconImageBinding = iconHost.getHostBinding();
            Intrinsics.checkNotNull(iconImageBinding);
            ((MainBinding) iconImageBinding).toolbarLayout.actionIcon.setImageResource(iconRes);
        }
        ActivityHost host = fragment.getActivityHost();
        // A null callback clears the listener, so each call replaces any listener left by an earlier
        // toolbar setup.
        ViewProvider clickBinding = host.getHostBinding();
        Intrinsics.checkNotNull(clickBinding);
        ((MainBinding) clickBinding).toolbarLayout.actionIcon.setOnClickListener(onActionClick);
        AppCompatActivity compatActivity = (AppCompatActivity) fragment.getActivityHost();
        // getSupportActionBar returns null when the activity has no support action bar, and then
        // both back-arrow settings are skipped.
        ActionBar actionBar = compatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
        ActionBar indicatorBar = compatActivity.getSupportActionBar();
        if (indicatorBar != null) {
            // The arrow drawable is set even when showHomeAsUp is false; it shows only while
            // home-as-up is enabled.
            indicatorBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        AppCompatActivity subtitleActivity = (AppCompatActivity) fragment.getActivityHost();
        ViewProvider subtitleBinding = fragment.getActivityHost().getHostBinding();
        Intrinsics.checkNotNull(subtitleBinding);
        ((MainBinding) subtitleBinding).toolbarLayout.subtitleText.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        ViewProvider subtitleTextBinding = fragment.getActivityHost().getHostBinding();
        Intrinsics.checkNotNull(subtitleTextBinding);
        ((MainBinding) subtitleTextBinding).toolbarLayout.subtitleText.setText(subtitle);
        // A null subtitleIconRes passes a null start drawable, which removes any icon an earlier
        // call left.
        Drawable subtitleIcon = subtitleIconRes != null ? subtitleActivity.getDrawable(subtitleIconRes.intValue()) : null;
        ViewProvider subtitleIconBinding = fragment.getActivityHost().getHostBinding();
        Intrinsics.checkNotNull(subtitleIconBinding);
        ((MainBinding) subtitleIconBinding).toolbarLayout.subtitleText
                .setCompoundDrawablesRelativeWithIntrinsicBounds(subtitleIcon, null, null, null);
        // toolbarValue reaches the host unchanged, including null when bit 0x80 is set or the
        // caller passed null.
        fragment.getActivityHost().updateToolbar(toolbarValue);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Only the inflater goes to the factory; container is not used here.
        ViewProvider created = (ViewProvider) bindingFactory.invoke(inflater);
        _binding = created;
        // If the factory returns null, this throws, and _binding has already been set to that
        // null.
        Intrinsics.checkNotNull(created);
        View view = created.getView();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    /** The binding made in onCreateView; throws outside the view's lifetime. */
    @Override
    @SuppressWarnings("unchecked")
    public VB getBinding() {
        Intrinsics.checkNotNull(_binding, "Binding read outside the view's lifetime");
        return (VB) _binding;
    }

    public final ActivityHost getActivityHost() {
        return (ActivityHost) this.activityLazy.getValue();
    }
}
