package app.core

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorrabex.history.presentation.HistoryFragment
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A screen's catch block reports to Crashlytics and the app goes on: the office's last operations
 * come only after the cashier has left the office for the history, so they reach an office without
 * its view; the report is kept on the device (collection is off), and the history loads its operations.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    /**
     * The reports Crashlytics keeps on the device (its open session's event files, named by their
     * sequence number), in the files of the app Firebase started with: one default Firebase app per
     * process, from its first test on. A session keeps its newest eight, so a new report is a new name.
     */
    private fun reportsKept() = FirebaseApp.getInstance().applicationContext.filesDir.resolve(".crashlytics.v3").walkTopDown()
        .filter { it.isFile && it.parentFile.parentFile.name == "open-sessions" && it.name.startsWith("event") }.map { it.path }.toSet()

    @Test
    fun aReplyToALeftOfficeIsReportedAndTheNextScreenWorks() {
        val reply = CountDownLatch(1)
        app.backend.state().held["cashdbcore/GetLastOperations"] = reply
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        (app.screen as OfficeFragment).binding.actionFirst.performClick()
        app.idleUntil { app.shows(R.id.historyFragment) }
        val kept = reportsKept()

        app.backend.state().held.remove("cashdbcore/GetLastOperations")
        reply.countDown()
        app.idleUntil { (reportsKept() - kept).isNotEmpty() }
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        val history = app.screen as HistoryFragment
        app.idleUntil { (history.binding.rvOperations.adapter?.itemCount ?: 0) > 0 }
        assertFalse(app.activity.isFinishing)
    }
}
