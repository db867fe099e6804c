/*
 * Holds the child views of one notification card, handed in already found, so a row can set its
 * image, title, body and time and the read marker without looking them up again. getView returns
 * the card root.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of item_notification_data: one notification with its image, title, body, time and the
 * unread marker.
 */
public final class ItemNotificationBinding implements ViewProvider {
    public final ImageView imageNotification;
    public final CardView root;
    public final TextView textBody;
    public final TextView textTime;
    public final TextView textTitle;
    public final ImageView viewReadIndicator;

    /**
     * Stores the views exactly as given. Nothing here checks them for null or that they sit under
     * root.
     */
    public ItemNotificationBinding(CardView root, ImageView imageNotification, TextView textBody, TextView textTime, TextView textTitle, ImageView viewReadIndicator) {
        this.root = root;
        this.imageNotification = imageNotification;
        this.textBody = textBody;
        this.textTime = textTime;
        this.textTitle = textTitle;
        this.viewReadIndicator = viewReadIndicator;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }
}
