/*
 * Holds the views of a pull-to-refresh list screen: a retry button, empty-state and content
 * containers, a RecyclerView and a SwipeRefreshLayout. getView returns the root layout, which is
 * the first constructor argument.
 */
package app.core;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListLayoutBinding implements ViewProvider {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyState;
    public final RecyclerView recyclerView;
    public final Button retryButton;
    public final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments go to rootView, retryButton, emptyState, contentLayout, recyclerView and
     * swipeRefresh, in that order. Both the first and the last are SwipeRefreshLayouts.
     */
    public ListLayoutBinding(SwipeRefreshLayout swipeRefreshLayout, Button button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout2) {
        this.rootView = swipeRefreshLayout;
        this.retryButton = button;
        this.emptyState = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout2;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

}
