package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_verification_start: only the start button is kept.
 */
public final class FragmentVerificationStartBinding implements ViewProvider {
    public final MaterialButton buttonStart;
    public final ScrollView root;

    public FragmentVerificationStartBinding(ScrollView root, MaterialButton buttonStart) {
        this.root = root;
        this.buttonStart = buttonStart;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_verification_start unattached; throws if a required view is missing.
     */
    public static FragmentVerificationStartBinding inflate(LayoutInflater inflater) {
        return (FragmentVerificationStartBinding) VerificationStartBindingInflater.INFLATER.invoke(inflater);
    }
}
