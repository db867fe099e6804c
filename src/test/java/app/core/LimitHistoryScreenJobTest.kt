package app.core

import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The limit history job from the app's start: log in, open the limit history from the office,
 * pick a period holding two of the backend's deposits (the 500 deposit's day to today), then one
 * holding none (its empty view shows).
 */
@RunWith(RobolectricTestRunner::class)
class LimitHistoryScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private fun pick(screen: LimitHistoryFragment, from: LocalDate, to: LocalDate) =
        screen.parentFragmentManager.setFragmentResult(
            "KEY_PERIOD_RESULT", PeriodViewModel.createArguments(DatePeriodModel("$from", "$to", from, to)),
        )

    @Test
    fun aPeriodWithTwoDepositsThenAnEmptyOne() {
        // The office asks for the location first: granted, as on a phone where the cashier allowed it.
        shadowOf(app.activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        app.logIn()
        app.idleUntil { app.destination == R.id.officeFragment && app.screen?.view != null }
        (app.screen as OfficeFragment).binding.actionSecond.performClick()
        app.idleUntil { app.destination == R.id.historyLimitFragment && (app.screen as? LimitHistoryFragment)?.view != null }
        val screen = app.screen as LimitHistoryFragment
        val rows = { screen.binding.recyclerView.adapter!!.itemCount }
        val amounts = { screen.viewModel.limitFlow.value.data.map { it.amount }.sorted() }
        // Today's list comes first (loading placeholders until then).
        app.idleUntil { screen.viewModel.limitFlow.value.status == ViewModelStatus.SUCCESS }

        val deposit = app.backend.state().operations.first { it.sum == 500.0 }
        val from = Instant.ofEpochSecond(deposit.dateUnix).atZone(ZoneId.systemDefault()).toLocalDate()
        pick(screen, from, LocalDate.now())
        app.idleUntil { amounts() == listOf(150.0, 500.0) && rows() == 2 }

        val yearAgo = LocalDate.now().minusYears(1)
        pick(screen, yearAgo, yearAgo)
        app.idleUntil { amounts().isEmpty() && rows() == 0 }
        // The empty period shows its empty view in place of the list.
        app.idleUntil { screen.binding.emptyView.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, screen.binding.recyclerView.visibility)
    }
}
