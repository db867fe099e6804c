package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.registr.R;

/**
 * Views of layout_register_email_used: the e-mail is already registered; the button goes back to
 * the start. container is the root itself.
 */
public final class LayoutRegisterEmailUsedBinding implements ViewProvider {
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final ConstraintLayout root;

    public LayoutRegisterEmailUsedBinding(ConstraintLayout root, ConstraintLayout container, MaterialButton button) {
        this.root = root;
        this.container = container;
        this.button = button;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates layout_register_email_used without a parent; the caller attaches the returned root.
     */
    public static LayoutRegisterEmailUsedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_register_email_used with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static LayoutRegisterEmailUsedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_register_email_used, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated layout_register_email_used; throws naming the first id
     * that is missing.
     */
    public static LayoutRegisterEmailUsedBinding bind(View view) {
        MaterialButton button = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_login);
        return new LayoutRegisterEmailUsedBinding((ConstraintLayout) view, (ConstraintLayout) view, button);
    }
}
