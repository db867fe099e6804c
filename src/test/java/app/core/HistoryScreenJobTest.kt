package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrabex.base.presentation.calendar.CalendarDialog
import com.lorrabex.base.presentation.calendar.PeriodPickerDialog
import com.lorrabex.history.presentation.HistoryFragment
import com.lorrabex.history.presentation.dialog.ChooseFileExportFormatDialog
import com.lorrabex.history.presentation.dialog.OperationDetailsDialog
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The operation history job from the app's start: log in, open the history from the office; the
 * period picker's "today" and "week" (the stub's deposits and payouts of several days), a filter by
 * type, the export of the week as CSV and XLS, a day picked in the calendar (only its operation),
 * its details and its cancel (the backend marks it, the list shows it cancelled), and a day with
 * no operation (an empty list); the totals cards hold the week's sums, the clear-period control
 * leads back from the week to the latest operations, and the calendar reopened after scrolling
 * back opens on today's month.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private inline fun <reified T : Fragment> shown(): T? =
        app.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<T>().lastOrNull { it.view != null && !it.isRemoving }

    private fun LocalDate.ofOperation(o: stubs.BackendState.Operation) =
        Instant.ofEpochSecond(o.dateUnix).atZone(ZoneId.systemDefault()).toLocalDate() == this

    /** The stub's operations from `from` to today, by id. */
    private fun operationsSince(from: LocalDate) = app.backend.state().operations.filter {
        val d = Instant.ofEpochSecond(it.dateUnix).atZone(ZoneId.systemDefault()).toLocalDate()
        d >= from && d <= LocalDate.now()
    }.map { it.id }.toSet()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The XLS (BIFF2) cells by row and column: LABEL records as text, NUMBER records as numbers. */
    private fun cells(bytes: ByteArray): Map<Pair<Int, Int>, Any> {
        val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        val cells = mutableMapOf<Pair<Int, Int>, Any>()
        while (buf.hasRemaining()) {
            val type = buf.short.toInt()
            val length = buf.short.toInt()
            val body = ByteBuffer.wrap(bytes, buf.position(), length).order(ByteOrder.LITTLE_ENDIAN)
            buf.position(buf.position() + length)
            if (type == 0x0003 || type == 0x0004) {
                val at = body.short.toInt() to body.short.toInt()
                body.position(body.position() + 3)
                cells[at] = if (type == 0x0003) body.double else
                    String(ByteArray(body.get().toInt() and 0xFF).also { body.get(it) }, Charsets.ISO_8859_1)
            }
        }
        return cells
    }

    /** From the start screen: logged in, the office's history button. */
    private fun openHistory(): HistoryFragment {
        app.logIn()
        app.idleUntil { app.destination == R.id.officeFragment && app.screen?.view != null }
        (app.screen as OfficeFragment).binding.actionFirst.performClick()
        app.idleUntil { app.destination == R.id.historyFragment && shown<HistoryFragment>() != null }
        return shown<HistoryFragment>()!!
    }

    @Test
    fun periodsFilterExportCancelAndAnEmptyDay() {
        val history = openHistory()
        val list: RecyclerView = history.binding.rvOperations
        val rows = { list.adapter?.itemCount ?: -1 }
        val ids = { history.viewModel.shown.map { it.operationDetails.operationId }.toSet() }
        val today = LocalDate.now()

        // The toolbar's calendar opens the period picker; "today" and "week" come back at once.
        fun picker(): PeriodPickerDialog {
            app.idleUntil { history.imageView != null }
            (history.imageView!!.parent as View).performClick()
            app.idleUntil { shown<PeriodPickerDialog>() != null }
            return shown<PeriodPickerDialog>()!!
        }
        picker().binding.todayButton.performClick()
        app.idleUntil { rows() >= 0 && ids() == operationsSince(today) }
        assertEquals(app.backend.state().operations.filter { today.ofOperation(it) }.map { it.id }.toSet(), ids())

        // The last seven days: deposits on several days, yesterday's payout, a cancelled deposit.
        picker().binding.weekButton.performClick()
        val week = operationsSince(today.minusDays(6))
        app.idleUntil { ids() == week && rows() == week.size }
        assertTrue(history.viewModel.shown.map { it.type }.containsAll(listOf(TransactionType.DEPOSIT, TransactionType.WITHDRAW)))
        // The cards hold the week's deposit and payout totals (the cancelled deposit counts in neither).
        val kept = app.backend.state().operations.filter { it.id in week && !it.cancel }
        app.idleUntil { history.binding.textDepositSum.text.toString() == formatAmount(kept.filter { it.move == 1 }.sumOf { it.sum }) }
        assertEquals(formatAmount(kept.filter { it.move == 2 }.sumOf { it.sum }), history.binding.textWithdrawSum.text.toString())
        assertEquals(View.VISIBLE, history.binding.btnClearPeriod.visibility)
        // The type buttons are hidden while a picked period is shown: the filter as they set it.
        history.viewModel.setFilter(FilterType.WITHDRAW)
        app.idleUntil { rows() == 1 && history.viewModel.shown.single().type == TransactionType.WITHDRAW }
        history.viewModel.setFilter(FilterType.DEPOSIT)
        app.idleUntil { rows() >= 1 && history.viewModel.shown.all { it.type == TransactionType.DEPOSIT } }
        history.viewModel.setFilter(FilterType.ALL)
        app.idleUntil { rows() == week.size }

        // The week as CSV, then as XLS, in the app's reports folder: one row per operation.
        val start = today.minusDays(6)
        fun export(choose: (ChooseFileExportFormatDialog) -> Unit, extension: String): File {
            history.binding.btnExport.performClick()
            app.idleUntil { shown<ChooseFileExportFormatDialog>() != null }
            choose(shown<ChooseFileExportFormatDialog>()!!)
            val file = File(history.viewModel.reportDirectory(), "history_${start}_$today.$extension")
            app.idleUntil { file.isFile && file.length() > 0 }
            return file
        }
        val csv = export({ it.binding.btnCsv.performClick() }, "csv").readLines()
        assertEquals(listOf("Operation", "Date", "Type", "Player", "Sum"), csv[0].split(","))
        assertEquals(week, csv.drop(1).map { it.split(",")[0].toLong() }.toSet())
        val stub = app.backend.state().operations.associateBy { it.id }
        csv.drop(1).map { it.split(",") }.forEach { assertEquals(stub[it[0].toLong()]!!.sum, it[4].toDouble(), 0.001) }
        val xls = cells(export({ it.binding.btnExcel.performClick() }, "xls").readBytes())
        assertEquals("Sum", xls[0 to 4])
        assertEquals(week, (1..week.size).map { (xls[it to 0] as Double).toLong() }.toSet())
        (1..week.size).forEach { assertEquals(stub[(xls[it to 0] as Double).toLong()]!!.sum, xls[it to 4] as Double, 0.001) }

        // The clear-period control leads back from the week to the latest operations (today's),
        // with the type buttons.
        history.binding.btnClearPeriod.performClick()
        val latest = operationsSince(today)
        app.idleUntil { rows() == latest.size && ids() == latest }
        assertEquals(View.VISIBLE, history.binding.btnFilterAll.visibility)
        assertEquals(View.GONE, history.binding.btnClearPeriod.visibility)

        // A period of one's own in the calendar: the 500 deposit's day holds only that deposit.
        val deposit = app.backend.state().operations.first { it.sum == 500.0 }
        val day = Instant.ofEpochSecond(deposit.dateUnix).atZone(ZoneId.systemDefault()).toLocalDate()
        fun calendarDay(day: LocalDate) {
            picker().binding.customPeriodButton.performClick()
            app.idleUntil { shown<CalendarDialog>()?.view?.isLaidOut == true }
            val calendar = shown<CalendarDialog>()!!
            // It opens on today's month, however far back it was scrolled before.
            assertEquals(YearMonth.now(), calendar.binding.calendarView.findFirstVisibleMonth()?.yearMonth)
            repeat(YearMonth.now().monthValue - YearMonth.from(day).monthValue + 12 * (YearMonth.now().year - day.year)) {
                calendar.binding.previousMonthButton.performClick()
            }
            val cell = { views(calendar.binding.calendarView).firstOrNull { it.id == com.lorrabex.base.R.id.calendarDayText && it.isShown && (it as TextView).text == "${day.dayOfMonth}" } }
            // A tap starts a period and the next one ends it: tapped until the day alone is chosen.
            repeat(2) {
                if (calendar.viewModel.startDate != day || calendar.viewModel.endDate != null) {
                    app.idleUntil { cell() != null }
                    cell()!!.performClick()
                }
            }
            assertEquals(calendar.viewModel.dateFormatter.format(day), calendar.binding.selectedDateText.text.toString())
            calendar.binding.confirmButton.performClick()
        }
        calendarDay(day)
        app.idleUntil { rows() == 1 && history.viewModel.shown.single().amount == 500.0 }
        assertEquals(setOf(deposit.id), ids())

        // Its details, and the cancel: the backend marks it, the list shows it cancelled.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idleUntil { shown<OperationDetailsDialog>() != null }
        shown<OperationDetailsDialog>()!!.binding.btnCancel.performClick()
        app.idleUntil { app.backend.state().operations.first { it.id == deposit.id }.cancel }
        app.idleUntil { rows() == 1 && history.viewModel.shown.single().type == TransactionType.CANCEL }

        // The calendar scrolled back a month and closed: the range it reopens with still ends today.
        picker().binding.customPeriodButton.performClick()
        app.idleUntil { shown<CalendarDialog>()?.view?.isLaidOut == true }
        shown<CalendarDialog>()!!.binding.previousMonthButton.performClick()
        app.idleUntil { shown<CalendarDialog>()!!.shownMonth == YearMonth.now().minusMonths(1) }
        shown<CalendarDialog>()!!.navigation.popBackStack()
        app.idleUntil { shown<CalendarDialog>() == null }

        // A day without operations (within the calendar's three months): an empty list.
        val empty = generateSequence(today.minusDays(1)) { it.minusDays(1) }
            .first { d -> app.backend.state().operations.none { d.ofOperation(it) } }
        calendarDay(empty)
        app.idleUntil { rows() == 0 }
        assertTrue(history.viewModel.shown.isEmpty())
    }

    /** Back on the history from another screen: the checked type stays checked when tapped, a row's details open once. */
    @Test
    fun backFromTheProfileTheDetailsOpenOnce() {
        val history = openHistory()
        history.binding.btnFilterAll.performClick()
        assertTrue(history.binding.btnFilterAll.isChecked)
        app.activity.navigation.navigate(R.id.cashierProfileFragment)
        app.idleUntil { app.shows(R.id.cashierProfileFragment) }
        app.activity.navigation.popBackStack()
        app.idleUntil { app.shows(R.id.historyFragment) && (history.binding.rvOperations.adapter?.itemCount ?: 0) > 0 }
        history.binding.rvOperations.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idleUntil { shown<OperationDetailsDialog>() != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, history.parentFragmentManager.fragments.count { it is OperationDetailsDialog })
    }
}
