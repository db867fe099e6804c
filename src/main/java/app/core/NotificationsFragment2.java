/*
 * Base fragment for a notification list screen that builds a ListViewState view model delegate. It
 * sets up a vertical RecyclerView with a NotificationAdapter and binds a StateFlow of
 * notifications to the list, a swipe-refresh control, and the loading, empty and content views.
 * bindNotifications launches a ListBindingCollector on the view lifecycle scope, so it needs a
 * created view and its collection ends with that view. updateVisibility switches between the three
 * screen states.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public abstract class NotificationsFragment2 extends BaseBindingFragment {
    public ListStateHolder stateHolder;
    public NotificationAdapter adapter;
    public final OverlayState viewModelDelegate;

    public NotificationsFragment2(UnaryFunction bindingFactory) {
        super(bindingFactory);
        ReflectedClass vmClass = ClassReferences.classOf(ListViewState.class);
        DelegateProvider storeFactory = new DelegateProvider(this, 0);
        DelegateProvider overlayFactory = new DelegateProvider(this, 1);
        DelegateProvider extrasFactory = new DelegateProvider(this, 2);
        // The providers are tagged 0, 1 and 2, but the delegate takes them in the order store,
        // extras, overlay.
        this.viewModelDelegate = new OverlayState(vmClass, storeFactory, extrasFactory, overlayFactory);
    }

    public static final void updateVisibility(NotificationsFragment2 fragment, boolean loading, boolean hasContent, View pbNotifications, ConstraintLayout contentGroup, ConstraintLayout empty, Button btnGoHome) {
        NullChecks.checkNotNull(fragment.binding);
        // Visibility 0 is VISIBLE and 8 is GONE. Loading shows only the progress bar, content
        // shows the list and home button, and no content shows the empty state with the home
        // button.
        if (loading) {
            pbNotifications.setVisibility(0);
            empty.setVisibility(8);
            contentGroup.setVisibility(8);
            btnGoHome.setVisibility(8);
        } else if (hasContent) {
            pbNotifications.setVisibility(8);
            empty.setVisibility(8);
            contentGroup.setVisibility(0);
            btnGoHome.setVisibility(0);
        } else {
            pbNotifications.setVisibility(8);
            empty.setVisibility(0);
            contentGroup.setVisibility(8);
            btnGoHome.setVisibility(0);
        }
    }

    public final void bindNotifications(RecyclerView rvNotifications, ConstraintLayout contentGroup, ConstraintLayout empty, Button btnGoHome, SwipeRefreshLayout swipeRefreshLayout, StateFlow notificationsFlow) {
        NullChecks.checkNotNullParameter(swipeRefreshLayout, "swipeRefreshLayout");
        NullChecks.checkNotNullParameter(notificationsFlow, "notificationsFlow");
        swipeRefreshLayout.setOnRefreshListener(new EventTask(this, 0));
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new ListBindingCollector(notificationsFlow, this, swipeRefreshLayout, rvNotifications, contentGroup, empty, btnGoHome, null), 3, null);
        btnGoHome.setOnClickListener(new DispatchingClickListener(this, 2));
    }

    public final void setupRecycler(RecyclerView rv, List initialItems) {
        // Orientation 1 is vertical and the layout is not reversed; initialItems are submitted
        // right after the adapter is attached, with no completion callback.
        rv.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ActionHandler onItemClick = new ActionHandler(this, 4);
        this.adapter = new NotificationAdapter(onItemClick);
        rv.setAdapter(this.adapter);
        DiffListAdapter adapterL = this.adapter;
        if (adapterL != null) {
            adapterL.differ.submitList(initialItems, null);
        }
    }
}
