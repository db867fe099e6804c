package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.location.R;

/**
 * Views of frament_location_cordiante_blocked: shown when the device is outside the allowed zone;
 * the check button opens the location settings, the exit button leaves the app.
 */
public final class LocationCoordinatesBinding implements ViewProvider {
    public final MaterialButton exitButton;
    public final ConstraintLayout root;
    public final MaterialButton settingsButton;

    public LocationCoordinatesBinding(ConstraintLayout root, MaterialButton settingsButton, MaterialButton exitButton) {
        this.root = root;
        this.settingsButton = settingsButton;
        this.exitButton = exitButton;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates frament_location_cordiante_blocked without a parent; the caller attaches the returned root.
     */
    public static LocationCoordinatesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates frament_location_cordiante_blocked with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static LocationCoordinatesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.frament_location_cordiante_blocked, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated frament_location_cordiante_blocked; throws naming the first id
     * that is missing.
     */
    public static LocationCoordinatesBinding bind(View view) {
        MaterialButton settingsButton = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btnCheck);
        MaterialButton exitButton = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_exit);
        return new LocationCoordinatesBinding((ConstraintLayout) view, settingsButton, exitButton);
    }
}
