/*
 * Pairs the frame root of a date heading with its date text view, so a header row in the
 * notifications list can set its date directly.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Views of item_notification_header: the date heading a group of notifications.
 */
public final class ItemNotificationHeaderBinding implements ViewProvider {
    public final FrameLayout root;
    public final TextView textNotificationDate;

    /**
     * Stores both views as given, with no lookup or check.
     */
    public ItemNotificationHeaderBinding(FrameLayout root, TextView textNotificationDate) {
        this.root = root;
        this.textNotificationDate = textNotificationDate;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }
}
