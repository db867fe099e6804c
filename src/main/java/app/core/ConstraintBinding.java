/*
 * View binding that pairs a ConstraintLayout root with its title TextView, so screens can reach
 * both after inflation.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final TextView title;

    public ConstraintBinding(
        ConstraintLayout root,
        TextView title
    ) {
        this.root = root;
        this.title = title;
    }

    @Override
    public final View getView() {
        // The provider's view is the whole root layout, not the title.
        return root;
    }
}
