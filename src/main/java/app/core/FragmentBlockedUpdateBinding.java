package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrabex.update_service.R;

/**
 * Views of fragment_update_blocked: shown when this version may no longer be used.
 */
public final class FragmentBlockedUpdateBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final TextView textDesc;

    public FragmentBlockedUpdateBinding(ConstraintLayout root, TextView textDesc) {
        this.root = root;
        this.textDesc = textDesc;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_update_blocked without a parent; the caller attaches the returned root.
     */
    public static FragmentBlockedUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_update_blocked with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static FragmentBlockedUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_update_blocked, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_update_blocked; throws naming the first id
     * that is missing.
     */
    public static FragmentBlockedUpdateBinding bind(View view) {
        TextView textDesc = (TextView) ViewBinder.requireChildViewById(view, R.id.text_desc);
        return new FragmentBlockedUpdateBinding((ConstraintLayout) view, textDesc);
    }
}
