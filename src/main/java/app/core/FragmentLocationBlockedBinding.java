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
    public final MaterialButton btnCheck;
    public final ImageView btnClose;
    public final ConstraintLayout root;

    public FragmentLocationBlockedBinding(ConstraintLayout root, MaterialButton btnCheck, ImageView btnClose) {
        this.root = root;
        this.btnCheck = btnCheck;
        this.btnClose = btnClose;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_location_blocked unattached; throws if a required view is missing.
     */
    public static FragmentLocationBlockedBinding inflate(LayoutInflater inflater) {
        return (FragmentLocationBlockedBinding) LocationBlockedBindingInflater.FACTORY.invoke(inflater);
    }
}
