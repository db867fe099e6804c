/*
 * Wraps a LinearLayout row that must hold an ImageView ic_attach and a TextView text_attach, and
 * exposes the row as its view.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrabex.verify.R;

public final class AttachItemBinding implements ViewProvider {

    public final LinearLayout rootView;

    public AttachItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    /** The row itself (its screens' binding.root). */
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static AttachItemBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException rather than the missing-view error.
        LinearLayout layout = (LinearLayout) rootView;
        // id always holds the ID under check, so the exception names the first child that is
        // missing: ic_attach if both are absent.
        int id = R.id.ic_attach;
        if (((ImageView) ViewBinder.findChildViewById(rootView, id)) != null) {
            id = R.id.text_attach;
            if (((TextView) ViewBinder.findChildViewById(rootView, id)) != null) {
                return new AttachItemBinding(layout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
