package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.verify.R;

/**
 * Views of layout_verification_rejected: the documents were rejected; send them again or ask support.
 */
public final class LayoutVerificationRejectedBinding implements ViewProvider {
    public final MaterialButton retryButton;
    public final ConstraintLayout root;
    public final MaterialButton supportButton;

    public LayoutVerificationRejectedBinding(ConstraintLayout root, MaterialButton retryButton, MaterialButton supportButton) {
        this.root = root;
        this.retryButton = retryButton;
        this.supportButton = supportButton;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates layout_verification_rejected without a parent; the caller attaches the returned root.
     */
    public static LayoutVerificationRejectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_verification_rejected with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static LayoutVerificationRejectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_verification_rejected, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated layout_verification_rejected; throws naming the first id
     * that is missing.
     */
    public static LayoutVerificationRejectedBinding bind(View view) {
        MaterialButton retryButton = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_retry_check);
        MaterialButton supportButton = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_open_support);
        return new LayoutVerificationRejectedBinding((ConstraintLayout) view, retryButton, supportButton);
    }
}
