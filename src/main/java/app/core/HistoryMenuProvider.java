/*
 * Inflates the history toolbar menu and links its calendar action view to a LimitHistoryFragment.
 * When the menu is created, the action view's notification image is stored on the fragment and a
 * click listener built from the fragment is attached. The calendar icon is then chosen from the
 * view model's current calendar state. Item selection is never consumed here.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.lorrabex.history.R;
import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment;

import androidx.core.view.MenuProvider;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryMenuProvider implements MenuProvider {
    public final LimitHistoryFragment fragment;

    public HistoryMenuProvider(LimitHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Returning false leaves every item unhandled by this provider.
        return false;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.history_toolbar_menu, menu);
        MenuItem findItem = menu.findItem(R.id.menu_calendar_button);
        View actionView = findItem.getActionView();
        // If the action view is missing, the fragment's imageView becomes null and the icon update
        // below is skipped.
        ImageView imageView = actionView != null ? (ImageView) actionView.findViewById(R.id.ic_notification) : null;
        LimitHistoryFragment limitHistoryFragment = this.fragment;
        limitHistoryFragment.imageView = imageView;
        View actionView2 = findItem.getActionView();
        if (actionView2 != null) {
            actionView2.setOnClickListener(new IndexedClickListener(limitHistoryFragment, 12));
        }
        // Unboxing requires calendarState to hold a non-null Boolean; true shows the plain add
        // icon and false shows the icon with a dot.
        boolean booleanValue = ((Boolean) limitHistoryFragment.getViewModel().calendarState.getValue()).booleanValue();
        ImageView imageView2 = limitHistoryFragment.imageView;
        if (imageView2 != null) {
            imageView2.setImageResource(booleanValue ? com.lorrabex.base.R.drawable.ic_calendar_add : com.lorrabex.base.R.drawable.ic_calendar_add_dot);
        }
    }
}
