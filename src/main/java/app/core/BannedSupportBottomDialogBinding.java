package app.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of banned_support_bottom_dialog: only the close button is kept.
 */
public final class BannedSupportBottomDialogBinding implements ViewProvider {
    public final MaterialButton btnClose;
    public final ConstraintLayout root;

    public BannedSupportBottomDialogBinding(ConstraintLayout root, MaterialButton btnClose) {
        this.root = root;
        this.btnClose = btnClose;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates banned_support_bottom_dialog unattached; throws if a required view is missing.
     */
    public static BannedSupportBottomDialogBinding inflate(LayoutInflater inflater) {
        return (BannedSupportBottomDialogBinding) BannedSupportBottomDialogBindingInflater.INSTANCE.invoke(inflater);
    }
}
