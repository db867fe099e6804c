/*
 * Removes itself the first time a view attaches to a window and then requests window insets for
 * that view, so it fires once per registration.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap tags = ViewSupport.viewMap;
        InsetsRequester.requestInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
