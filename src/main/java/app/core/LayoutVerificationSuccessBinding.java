package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.verify.R;

/**
 * Views of layout_verification_success: the account is verified; the button opens the office.
 */
public final class LayoutVerificationSuccessBinding implements ViewProvider {
    public final MaterialButton openMainButton;
    public final ConstraintLayout root;

    public LayoutVerificationSuccessBinding(ConstraintLayout root, MaterialButton openMainButton) {
        this.root = root;
        this.openMainButton = openMainButton;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates layout_verification_success without a parent; the caller attaches the returned root.
     */
    public static LayoutVerificationSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_verification_success with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static LayoutVerificationSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_verification_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated layout_verification_success; throws naming the first id
     * that is missing.
     */
    public static LayoutVerificationSuccessBinding bind(View view) {
        MaterialButton openMainButton = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_open_office);
        return new LayoutVerificationSuccessBinding((ConstraintLayout) view, openMainButton);
    }
}
