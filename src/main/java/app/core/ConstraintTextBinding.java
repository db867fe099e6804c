/*
 * Holds a constraint layout and one text view, and returns the layout as the root view through
 * ViewProvider.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ConstraintTextBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
