/*
 * Shows a list that mixes date header rows and notification rows in a RecyclerView-style adapter.
 * getItemViewType turns the row class into 0 or 1, onCreateViewHolder inflates the matching layout
 * and looks up its child views by hand, and onBindViewHolder fills in the holder. The single
 * ActionHandler given at construction is attached as the click target of every notification row
 * that is shown.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lorrabex.notifications.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends DiffListAdapter {

    /**
     * One handler is shared by all rows; each bind wraps it together with that row's item.
     */
    public final ActionHandler listener;

    public NotificationAdapter(ActionHandler listener) {
        super(new DiffCallback(0));
        this.listener = listener;
    }


    @Override
    public final int getItemViewType(int position) {
        // Headers map to 0 and notifications to 1; these values must match the branches in
        // onCreateViewHolder. Any other ListRow subclass throws NoWhenBranchMatchedException.
        ListRow item = (ListRow) getItem(position);
        if (item instanceof HeaderRow) {
            return 0;
        }
        if (item instanceof ItemRow) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ListRow element = (ListRow) getItem(position);
        // Holder type and row type are checked separately, so a mismatched pair binds nothing.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            if (element instanceof HeaderRow) {
                HeaderRow header = (HeaderRow) element;
                String string = header.title;
                headerHolder.binding.textNotificationDate.setText(string);
            }
        } else if (holder instanceof ItemViewHolder && element instanceof ItemRow) {
            ItemRow itemRow = (ItemRow) element;
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            NotificationItem item = itemRow.item;
            Intrinsics.checkNotNullParameter(item, "item");
            ActionHandler onNotificationClicked = listener;
            Intrinsics.checkNotNullParameter(onNotificationClicked, "onNotificationClicked");
            // A hidden item only has its root hidden; its texts and click listener are not touched
            // on this path.
            if (item.hidden) {
                ViewExtensions.hide(itemHolder.binding.root);
            } else {
                ViewExtensions.show(itemHolder.binding.root);
                final ItemNotificationBinding binding = itemHolder.binding;
                binding.textTime.setText(item.time.toString());
                binding.imageNotification.setVisibility(View.VISIBLE);
                binding.viewReadIndicator.setVisibility(View.VISIBLE);
                binding.textTitle.setText(item.title);
                binding.textBody.setText(item.body);
                // readFlag 0 shows the indicator (View.VISIBLE is 0) and any other value sets it
                // GONE (8); for example, readFlag 1 hides it.
                binding.viewReadIndicator.setVisibility(item.readFlag == 0 ? 0 : 8);
                // A new wrapper holding kind 4, the handler and the current item is set on every
                // bind, replacing the listener left from an earlier item.
                binding.root.setOnClickListener(new ClickListenerWrapper(4, onNotificationClicked, item));
            }
        }
    }


    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 skips this switch and inflates the header below; 1 builds a notification
        // holder, and any other value throws IllegalArgumentException.
        if (viewType != 0) {
            switch (viewType) {
                case 1:
                    View inflate = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_notification_data, parent, false);
                    // i always holds the id being looked up, so if a lookup fails the exception
                    // names the first missing child; each lookup runs only after the previous one
                    // found its view.
                    int i = R.id.image_notification;
                    ImageView imageNotification = (ImageView) ViewBinder.findChildViewById(inflate, i);
                    if (imageNotification != null) {
                        i = R.id.text_body;
                        TextView textBody = (TextView) ViewBinder.findChildViewById(inflate, i);
                        if (textBody != null) {
                            i = R.id.text_time;
                            TextView textTime = (TextView) ViewBinder.findChildViewById(inflate, i);
                            if (textTime != null) {
                                i = R.id.text_title;
                                TextView textTitle = (TextView) ViewBinder.findChildViewById(inflate, i);
                                if (textTitle != null) {
                                    i = R.id.view_read_indicator;
                                    ImageView viewReadIndicator = (ImageView) ViewBinder.findChildViewById(inflate, i);
                                    if (viewReadIndicator != null) {
                                        // The layout root must be a CardView, or this cast throws
                                        // ClassCastException.
                                        ItemNotificationBinding itemNotificationBinding = new ItemNotificationBinding((CardView) inflate, imageNotification, textBody, textTime, textTitle, viewReadIndicator);
                                        return new ItemViewHolder(itemNotificationBinding);
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(inflate.getResources()
                                    .getResourceName(i)));

                default:
                    throw new IllegalArgumentException("Invalid view type");
            }
        }
        // attachToRoot is false so that the parent list attaches the view itself; the header
        // layout's root must be a FrameLayout.
        View inflate2 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification_header, parent, false);
        int i2 = R.id.text_notification_date;
        TextView textNotificationDate = (TextView) ViewBinder.findChildViewById(inflate2, i2);
        if (textNotificationDate != null) {
            ItemNotificationHeaderBinding itemNotificationHeaderBinding = new ItemNotificationHeaderBinding((FrameLayout) inflate2, textNotificationDate);
            return new HeaderViewHolder(itemNotificationHeaderBinding);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate2.getResources()
                        .getResourceName(i2)));
    }
}
