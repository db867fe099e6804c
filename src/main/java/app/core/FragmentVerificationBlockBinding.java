package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.verify.R;

/**
 * Views of fragment_verification_block: the account is blocked; the button contacts support.
 */
public final class FragmentVerificationBlockBinding implements ViewProvider {
    public final MaterialButton buttonAction;
    public final ConstraintLayout root;

    public FragmentVerificationBlockBinding(ConstraintLayout root, MaterialButton buttonAction) {
        this.root = root;
        this.buttonAction = buttonAction;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_verification_block without a parent; the caller attaches the returned root.
     */
    public static FragmentVerificationBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_verification_block with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static FragmentVerificationBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_verification_block, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_verification_block; throws naming the first id
     * that is missing.
     */
    public static FragmentVerificationBlockBinding bind(View view) {
        MaterialButton buttonAction = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_open_support);
        return new FragmentVerificationBlockBinding((ConstraintLayout) view, buttonAction);
    }
}
