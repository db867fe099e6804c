/*
 * Holds the root ConstraintLayout of a two-button layout together with its primary and secondary
 * buttons, all set once in the constructor.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonsBinding implements ViewProvider {
    public final MaterialButton primaryButton;
    public final ConstraintLayout root;
    public final MaterialButton secondaryButton;

    public ButtonsBinding(ConstraintLayout constraintLayout, MaterialButton primary, MaterialButton secondary) {
        this.root = constraintLayout;
        this.primaryButton = primary;
        this.secondaryButton = secondary;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }
}
