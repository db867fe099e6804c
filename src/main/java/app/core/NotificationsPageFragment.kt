/*
 * Shows one page of notifications, chosen by the read flag in its arguments, from the view model
 * it shares with the activity. It keeps the shared items that have its flag, places them under day
 * headers with rowsOf and submits the rows to the adapter. The loading flag drives the spinner,
 * ends the pull-to-refresh indicator and, with the chosen period, decides which empty message
 * shows.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorrabex.notifications.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * One page of the notifications screen (fragment_new or fragment_read): the rows of its readFlag,
 * grouped under their day, from the screen's view model. Pull to refresh reloads both pages; an
 * empty page says why (nothing yet, or nothing in the chosen period).
 */
class NotificationsPageFragment : Fragment() {

    /**
     * Scoped to the activity, so both pages and the screen read one instance, and a refresh from
     * either page updates both.
     */
    private val viewModel: NotificationsViewModel by activityViewModels()

    /**
     * requireArguments throws for a page made without newInstance; a bundle without the key reads
     * 0, which is the new page.
     */
    private val readFlag: Int get() = requireArguments().getInt(KEY_READ_FLAG)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(if (readFlag == 0) R.layout.fragment_new else R.layout.fragment_read, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.notifications_list)
        val swipe = ViewCompat.requireViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
        val progress = ViewCompat.requireViewById<View>(view, R.id.progress_view)
        val empty = ViewCompat.requireViewById<View>(view, R.id.no_notification_container)
        val emptyFiltered = ViewCompat.requireViewById<View>(view, R.id.no_notification_filter_container)

        val adapter = NotificationAdapter(ActionHandler(this, 4))
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // The indicator is switched off by the collector once loading turns false, not here.
        swipe.setOnRefreshListener { viewModel.refresh() }
        // The empty state's button pops this screen off the back stack.
        ViewCompat.requireViewById<Button>(view, R.id.btn_open_main).setOnClickListener { findNavController().popBackStack() }
        ViewCompat.requireViewById<TextView>(view, R.id.text_no_notification_title).setText(com.lorrabex.base.R.string.notifications_empty)
        ViewCompat.requireViewById<TextView>(view, R.id.text_no_notification).setText(com.lorrabex.base.R.string.notifications_check_later)
        ViewCompat.requireViewById<TextView>(view, R.id.text_no_notification_filter_title).setText(com.lorrabex.base.R.string.notifications_not_found)
        ViewCompat.requireViewById<TextView>(view, R.id.text_no_notification_filter).setText(com.lorrabex.base.R.string.notifications_try_other_dates)
        val today = getString(com.lorrabex.base.R.string.notifications_today)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it is restarted on each
            // return, so the adapter is not fed while the page is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits on a change to either flow and pairs the latest of both, so the
                // rows and the loading views are always set together.
                combine(viewModel.items, viewModel.loading) { items, loading -> items to loading }.collect { (items, loading) ->
                    val rows = rowsOf(items.filter { it.readFlag == readFlag }, today)
                    adapter.differ.submitList(rows)
                    if (!loading) swipe.isRefreshing = false
                    // Either bound being set counts as a chosen period; that decides which empty
                    // message is shown.
                    val filtered = viewModel.periodStart != null || viewModel.periodEnd != null
                    // Loading true with 0 rows shows only the spinner; loading false with 0 rows
                    // and periodStart set shows only the filter message; rows during a reload keep
                    // the list visible without a spinner.
                    progress.visibility = if (loading && rows.isEmpty()) View.VISIBLE else View.GONE
                    list.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
                    empty.visibility = if (!loading && rows.isEmpty() && !filtered) View.VISIBLE else View.GONE
                    emptyFiltered.visibility = if (!loading && rows.isEmpty() && filtered) View.VISIBLE else View.GONE
                }
            }
        }
    }

    companion object {
        const val KEY_READ_FLAG = "KEY_READ_FLAG"

        fun newInstance(readFlag: Int) = NotificationsPageFragment().apply {
            arguments = bundleOf(KEY_READ_FLAG to readFlag)
        }

        /** A header before each day's notifications, in the order the days first appear. */
        fun rowsOf(items: List<NotificationItem>, today: String): List<ListRow> {
            // Days are grouped and compared to today as dd.MM.yyyy text.
            val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            val todayText = LocalDate.now().format(format)
            // groupBy keeps keys in first-appearance order, so items dated today, yesterday, today
            // give the today label over two items, then yesterday's date over one.
            return items.groupBy { it.date.format(format) }.flatMap { (day, dayItems) ->
                listOf<ListRow>(HeaderRow(if (day == todayText) today else day)) + dayItems.map { ItemRow(it) }
            }
        }
    }
}
