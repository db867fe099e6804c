/*
 * Supplies the notification details menu. onCreateMenu inflates it and wires the close item's
 * action view to navigate back through the details screen's navigation. onMenuItemSelected reports
 * the close item as handled and takes no action of its own.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import androidx.core.view.MenuProvider;

import com.lorrabex.notifications.R;
import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails;

public final class NotificationDetailsMenuProvider implements MenuProvider {
    public final NotificationDetails details;

    public NotificationDetailsMenuProvider(NotificationDetails notificationDetails) {
        super();
        this.details = notificationDetails;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // Returns true only for the close item; any other item is left unhandled.
        return menuItem.getItemId() == R.id.menu_close_details;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.notification_details_menu, menu);
        View actionView = menu.findItem(R.id.menu_close_details).getActionView();
        // The click listener is attached only when the close item has an action view.
        if (actionView != null) {
            actionView.setOnClickListener(v -> this.details.navigation.navigateBack());
        }
    }
}
