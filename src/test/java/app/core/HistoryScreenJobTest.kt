package app.core

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrabex.history.presentation.HistoryFragment
import com.lorrabex.history.presentation.dialog.ChooseFileExportFormatDialog
import com.lorrabex.history.presentation.dialog.OperationDetailsDialog
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The operation history job from the app's start: log in, open the history from the office, pick
 * the 500 deposit's day and see only its operation, narrow by type, open the deposit and cancel it
 * (the backend marks it, the list shows it cancelled), export the list as CSV and XLS, and pick an
 * empty period.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private inline fun <reified T : Fragment> shown(): T? =
        app.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<T>().lastOrNull { it.view != null }

    private fun pick(history: HistoryFragment, from: LocalDate, to: LocalDate) =
        history.parentFragmentManager.setFragmentResult(
            "KEY_PERIOD_RESULT", PeriodViewModel.createArguments(DatePeriodModel("$from", "$to", from, to)),
        )

    @Test
    fun aDaysOperationsFilterCancelExportAndAnEmptyPeriod() {
        // The office asks for the location first: granted, as on a phone where the cashier allowed it.
        shadowOf(app.activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        app.logIn()
        app.idleUntil { app.destination == R.id.officeFragment && app.screen?.view != null }
        (app.screen as OfficeFragment).binding.actionFirst.performClick()
        app.idleUntil { app.destination == R.id.historyFragment && shown<HistoryFragment>() != null }
        val history = shown<HistoryFragment>()!!
        val list: RecyclerView = history.binding.rvOperations
        val rows = { list.adapter?.itemCount ?: -1 }
        app.idleUntil { rows() >= 0 }

        // The 500 deposit's day holds only that deposit.
        val deposit = app.backend.state().operations.first { it.sum == 500.0 }
        val day = Instant.ofEpochSecond(deposit.dateUnix).atZone(ZoneId.systemDefault()).toLocalDate()
        pick(history, day, day)
        app.idleUntil { rows() == 1 && history.viewModel.shown.single().amount == 500.0 }
        history.viewModel.setFilter(FilterType.WITHDRAW)
        app.idleUntil { rows() == 0 }
        history.viewModel.setFilter(FilterType.ALL)
        app.idleUntil { rows() == 1 }

        // Its details, and the cancel: the backend marks it, the list shows it cancelled.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idleUntil { shown<OperationDetailsDialog>() != null }
        shown<OperationDetailsDialog>()!!.binding.btnCancel.performClick()
        app.idleUntil { app.backend.state().operations.first { it.id == deposit.id }.cancel }
        app.idleUntil { rows() == 1 && history.viewModel.shown.single().type == TransactionType.CANCEL }

        // The list as CSV, then as XLS, in the app's reports folder.
        fun export(choose: (ChooseFileExportFormatDialog) -> Unit, extension: String): File {
            history.binding.btnExport.performClick()
            app.idleUntil { shown<ChooseFileExportFormatDialog>() != null }
            choose(shown<ChooseFileExportFormatDialog>()!!)
            val file = File(history.viewModel.reportDirectory(), "history_${day}_$day.$extension")
            app.idleUntil { file.isFile && file.length() > 0 }
            return file
        }
        val csv = export({ it.binding.btnCsv.performClick() }, "csv").readLines()
        assertEquals(listOf("Operation", "Date", "Type", "Player", "Sum"), csv[0].split(","))
        assertEquals(listOf("${deposit.id}", "CANCEL", "100002", "500.0"), csv[1].split(",").let { it - it[1] })
        assertEquals(2, csv.size)
        val xls = export({ it.binding.btnExcel.performClick() }, "xls").readBytes()
        // A BIFF2 worksheet starts with its BOF record (0x0009).
        assertArrayEquals(byteArrayOf(0x09, 0x00), xls.copyOf(2))

        // A period a year back holds nothing.
        val yearAgo = LocalDate.now().minusYears(1)
        pick(history, yearAgo, yearAgo)
        app.idleUntil { rows() == 0 }
        assertTrue(history.viewModel.shown.isEmpty())
    }
}
