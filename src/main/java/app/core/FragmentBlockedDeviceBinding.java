package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_blocked_device: the check button and the text showing the device code.
 */
public final class FragmentBlockedDeviceBinding implements ViewProvider {
    public final MaterialButton recheckNetwork;
    public final ConstraintLayout root;
    public final TextView textCode;

    public FragmentBlockedDeviceBinding(ConstraintLayout root, MaterialButton recheckNetwork, TextView textCode) {
        this.root = root;
        this.recheckNetwork = recheckNetwork;
        this.textCode = textCode;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_blocked_device unattached; throws if a required view is missing.
     */
    public static FragmentBlockedDeviceBinding inflate(LayoutInflater inflater) {
        return (FragmentBlockedDeviceBinding) BlockedDeviceBinder.INFLATER.invoke(inflater);
    }
}
