package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrabex.base.R;

/**
 * Views of layout_push_notification: the in-app notice with its type icon, title, message and the
 * close action.
 */
public final class SnackbarBinding implements ViewProvider {
    public final ImageView actionView;
    public final ImageView iconView;
    public final TextView messageView;
    public final ConstraintLayout root;
    public final TextView titleView;

    public SnackbarBinding(ConstraintLayout root, ImageView iconView, TextView titleView, TextView messageView, ImageView actionView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates layout_push_notification without a parent; the caller attaches the returned root.
     */
    public static SnackbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_push_notification with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static SnackbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_push_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated layout_push_notification; throws naming the first id
     * that is missing.
     */
    public static SnackbarBinding bind(View view) {
        ImageView iconView = (ImageView) ViewBinder.requireChildViewById(view, R.id.iv_status_icon);
        TextView titleView = (TextView) ViewBinder.requireChildViewById(view, R.id.text_title);
        TextView messageView = (TextView) ViewBinder.requireChildViewById(view, R.id.tv_message);
        ImageView actionView = (ImageView) ViewBinder.requireChildViewById(view, R.id.iv_close);
        return new SnackbarBinding((ConstraintLayout) view, iconView, titleView, messageView, actionView);
    }
}
