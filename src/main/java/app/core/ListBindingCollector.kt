/*
 * Collects a state flow into an AdapterBinder built from a notifications fragment and its swipe
 * layout, list, progress and empty views, so each emitted state reaches those views.
 */
package app.core

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.StateFlow

/**
 * Flow lambda collector.
 */
class ListBindingCollector(
    val state: StateFlow<Any?>,
    val fragment: NotificationsFragment2,
    val swipe: SwipeRefreshLayout,
    val list: RecyclerView,
    val progressBar: ConstraintLayout,
    val emptyView: ConstraintLayout,
    val emptyView2: Button,
) {
    private val collectorObj = AdapterBinder(
        fragment,
        swipe,
        list,
        progressBar,
        emptyView,
        emptyView2
    )
    /**
     * Returns Nothing because collecting a StateFlow never completes; this suspends until its
     * coroutine is cancelled.
     */
    suspend fun bind(): Nothing {
        state.collect(collectorObj)
    }
}
