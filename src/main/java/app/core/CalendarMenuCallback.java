/*
 * Supplies the history screen's toolbar menu. onCreateMenu inflates history_toolbar_menu, attaches
 * a FragmentClickListener2 to the calendar item's action view and stores that view's
 * ic_notification image in the fragment, and onMenuItemSelected claims only the calendar item.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.lorrabex.history.R;
import com.lorrabex.history.presentation.HistoryFragment;

import androidx.core.view.MenuProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarMenuCallback implements MenuProvider {
    public final HistoryFragment fragment;

    public CalendarMenuCallback(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Returns true only for menu_calendar_button, so every other item id is reported as not
        // handled.
        return menuItem.getItemId() == R.id.menu_calendar_button;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.history_toolbar_menu, menu);
        View actionView = menu.findItem(R.id.menu_calendar_button).getActionView();
        if (actionView != null) {
            actionView.setOnClickListener(new FragmentClickListener2(this.fragment, 2));
        }
        this.fragment.getViewModel();
        // The field is overwritten on each menu creation and becomes null when the calendar item
        // has no action view, so any later code reading it has to handle null.
        this.fragment.imageView = actionView != null ? (ImageView) actionView.findViewById(R.id.ic_notification) : null;
        if (this.fragment.imageView != null) {
            // An empty calendar shows ic_calendar_add; otherwise the dotted ic_calendar_add_dot
            // variant is shown.
            int calendarSessionsIcon = this.fragment.getViewModel().isCalendarEmpty()
                    ? com.lorrabex.base.R.drawable.ic_calendar_add
                    : com.lorrabex.base.R.drawable.ic_calendar_add_dot;
            ImageView imageView = this.fragment.imageView;
            if (imageView != null) {
                imageView.setImageResource(calendarSessionsIcon);
            }
        }
    }
}
