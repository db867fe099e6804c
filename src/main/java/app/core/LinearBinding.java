/*
 * View binding for a LinearLayout row holding an icon ImageView and a title TextView, exposing the
 * row as its view.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;

    public LinearBinding(
        LinearLayout root,
        ImageView icon,
        TextView title
    ) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getView() {
        // Returns the row layout itself, so callers adding or showing this binding handle the
        // whole row.
        return root;
    }
}
