/*
 * Scroll listener base: onScrolled must be implemented, while state changes are ignored unless
 * overridden.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollCallback {
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }

    public abstract void onScrolled(RecyclerView recyclerView, int i, int i2);
}
