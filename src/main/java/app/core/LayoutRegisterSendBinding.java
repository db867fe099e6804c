package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.registr.R;

/**
 * Views of layout_register_send: the registration was sent; the button goes on to verification.
 * container is the root itself.
 */
public final class LayoutRegisterSendBinding implements ViewProvider {
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final ConstraintLayout root;

    public LayoutRegisterSendBinding(ConstraintLayout root, ConstraintLayout container, MaterialButton button) {
        this.root = root;
        this.container = container;
        this.button = button;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates layout_register_send without a parent; the caller attaches the returned root.
     */
    public static LayoutRegisterSendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_register_send with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static LayoutRegisterSendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_register_send, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated layout_register_send; throws naming the first id
     * that is missing.
     */
    public static LayoutRegisterSendBinding bind(View view) {
        MaterialButton button = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_next);
        return new LayoutRegisterSendBinding((ConstraintLayout) view, (ConstraintLayout) view, button);
    }
}
