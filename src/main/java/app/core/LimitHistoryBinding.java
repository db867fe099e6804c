package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrabex.limit_history.R;

/**
 * Views of fragment_limit_history: the list of limit operations and the text shown when it is
 * empty. swipeRefreshLayout is the root itself.
 */
public final class LimitHistoryBinding implements ViewProvider {
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public LimitHistoryBinding(SwipeRefreshLayout root, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, TextView emptyView) {
        this.root = root;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_limit_history without a parent; the caller attaches the returned root.
     */
    public static LimitHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_limit_history with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static LimitHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_limit_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_limit_history; throws naming the first id
     * that is missing.
     */
    public static LimitHistoryBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBinder.requireChildViewById(view, R.id.recycler_view);
        TextView emptyView = (TextView) ViewBinder.requireChildViewById(view, R.id.text_empty_transactions);
        return new LimitHistoryBinding((SwipeRefreshLayout) view, (SwipeRefreshLayout) view, recyclerView, emptyView);
    }
}
