package app.core;

import android.view.MenuItem;

/**
 * Menu callbacks, each handed the MenuHolder involved.
 */
public interface MenuCallbacks {
    void onMenuChanged(MenuHolder holder);

    boolean onItemSelected(MenuHolder holder, MenuItem menuItem);
}
