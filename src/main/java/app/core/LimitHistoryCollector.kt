package app.core

import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment
import android.view.View

class LimitHistoryCollector(
    private val fragment: LimitHistoryFragment
) {
    /**
     * Handles Empty, Success and ErrorResult3. Any other event throws ConfirmActionException.
     */
    suspend fun collect(value: ApiEvent) {
        if (value is Empty) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false

            val currentAdapter = fragment.adapter
            if (currentAdapter?.items?.isNotEmpty() == true) {
                // Placeholders are not added again if the list already ends with one
                val lastItem = currentAdapter.items?.lastOrNull() as LimitHistoryItem? ?: return
                if (lastItem.isPlaceholder) {
                    return
                }
            }

            // Reached when there is no adapter, its list is empty, or the last item is not a
            // placeholder.
            val placeholders = fragment.getViewModel().mapper.createPlaceholderItems()
            fragment.adapter = ItemAdapter(
                items = placeholders as List<*>,
                onItemClick = DispatchFunction(2)
            )
            binding.recyclerView.adapter = fragment.adapter
        } else if (value is Success) {
            binding.swipeRefreshLayout.isRefreshing = false
            val data = value.data as List<*>
            if (data.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                fragment.adapter = ItemAdapter(
                    items = data,
                    onItemClick = DispatchFunction(0)
                )
                binding.recyclerView.adapter = fragment.adapter
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        } else if (value is ErrorResult3) {
            binding.swipeRefreshLayout.isRefreshing = false
            LimitHistoryFragment.showLimitOperationError(fragment, value.message)
        } else {
            throw ConfirmActionException()
        }
    }

    /**
     * Cast on every access. It throws if the fragment's binding is some other type.
     */
    private val binding get() = fragment.binding as LimitHistoryBinding
}
