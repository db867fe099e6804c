package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.settings.R;

/**
 * Views of fragment_internet_connection: the message and the button that checks the connection
 * again.
 */
public final class InternetConnectionBinding implements ViewProvider {
    public final MaterialButton close;
    public final ConstraintLayout root;

    public InternetConnectionBinding(ConstraintLayout root, MaterialButton close) {
        this.root = root;
        this.close = close;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_internet_connection without a parent; the caller attaches the returned root.
     */
    public static InternetConnectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_internet_connection with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static InternetConnectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_internet_connection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_internet_connection; throws naming the first id
     * that is missing.
     */
    public static InternetConnectionBinding bind(View view) {
        MaterialButton close = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btnCheck);
        return new InternetConnectionBinding((ConstraintLayout) view, close);
    }
}
