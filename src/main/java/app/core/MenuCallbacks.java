/*
 * Two menu-builder callbacks: one on menu change, one on item selection returning a boolean.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;
import android.view.MenuItem;

public interface MenuCallbacks {
    void onMenuChanged(MenuBuilder holder);

    boolean onItemSelected(MenuBuilder holder, MenuItem menuItem);
}
