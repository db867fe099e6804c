/*
 * Holds the two views of the location-blocked screen, which are looked up and built by
 * LocationBlockedBindingInflater.FACTORY rather than in this class.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_location_blocked: the check button and the close icon.
 */
public final class FragmentLocationBlockedBinding implements ViewProvider {
    public final MaterialButton requestButton;
    public final ConstraintLayout root;
    public final ImageView settingsButton;

    public FragmentLocationBlockedBinding(ConstraintLayout root, MaterialButton requestButton, ImageView settingsButton) {
        this.root = root;
        this.requestButton = requestButton;
        this.settingsButton = settingsButton;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_location_blocked unattached; throws if a required view is missing.
     */
    public static FragmentLocationBlockedBinding inflate(LayoutInflater inflater) {
        // The inflater is passed as the function's single argument. The untyped result is cast
        // back, which throws a ClassCastException if FACTORY builds some other type.
        return (FragmentLocationBlockedBinding) LocationBlockedBindingInflater.FACTORY.invoke(inflater);
    }
}
