/*
 * Draws limit-history events into the fragment's views. Empty shows loading placeholders, Success
 * shows the list or the empty view, and an error shows a message; each handled branch stops the
 * swipe-refresh indicator. Any other event type throws. The binding is cast from the fragment's
 * binding on every access.
 */
package app.core

import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment
import android.view.View
import kotlin.NoWhenBranchMatchedException as ConfirmActionException

class LimitHistoryCollector(
    private val fragment: LimitHistoryFragment
) {
    suspend fun collect(value: ApiEvent<*>) {
        if (value is Empty) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false

            val currentAdapter = fragment.adapter
            if ((currentAdapter?.items as List<*>?)?.isNotEmpty() == true) {
                // Placeholders are not added again if the list already ends with one
                val lastItem = (currentAdapter.items as List<*>?)?.lastOrNull() as HistoryItem? ?: return
                if (lastItem.loading) {
                    return
                }
            }

            // This point is reached when there is no adapter, its list is empty, or its last item
            // is not loading; the adapter is replaced outright rather than appended to.
            val placeholders = fragment.viewModel.transactionMapper.createPlaceholderItems()
            fragment.adapter = ItemAdapter(
                placeholders as List<*>,
                { _: HistoryItem -> }
            )
            binding.recyclerView.adapter = fragment.adapter
        } else if (value is Success<*>) {
            binding.swipeRefreshLayout.isRefreshing = false
            val data = value.value as List<*>
            // An empty success list leaves the previous adapter in place and only switches
            // visibility to the empty view.
            if (data.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                fragment.adapter = ItemAdapter(
                    data,
                    { _: HistoryItem -> }
                )
                binding.recyclerView.adapter = fragment.adapter
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        } else if (value is ErrorResult3) {
            binding.swipeRefreshLayout.isRefreshing = false
            fragment.showLimitOperationError("${value.message}")
        } else {
            throw ConfirmActionException()
        }
    }

    private val binding get() = fragment.binding as LimitHistoryBinding
}
