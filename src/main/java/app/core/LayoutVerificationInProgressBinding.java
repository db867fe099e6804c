package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.verify.R;

/**
 * Views of layout_verification_in_progress: the documents are being checked; the button opens support.
 */
public final class LayoutVerificationInProgressBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final MaterialButton supportButton;

    public LayoutVerificationInProgressBinding(ConstraintLayout root, MaterialButton supportButton) {
        this.root = root;
        this.supportButton = supportButton;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates layout_verification_in_progress without a parent; the caller attaches the returned root.
     */
    public static LayoutVerificationInProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_verification_in_progress with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static LayoutVerificationInProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_verification_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated layout_verification_in_progress; throws naming the first id
     * that is missing.
     */
    public static LayoutVerificationInProgressBinding bind(View view) {
        MaterialButton supportButton = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_open_support);
        return new LayoutVerificationInProgressBinding((ConstraintLayout) view, supportButton);
    }
}
