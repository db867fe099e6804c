package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lorrabex.mobcash.R
import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails
import com.lorrabex.office.R as OfficeR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notifications job from the app's start: log in, open the notifications from the office's
 * toolbar button, see the stub's two unread ones on the "New" tab, open the newest and see it marked
 * read in the stub.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private fun status(id: String) = (app.backend.state().notification(id) as JsonObject).get("status").asInt

    @Test
    fun listsTheNotificationsAndOpeningOneMarksItRead() {
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        // The toolbar's notification button, as the cashier taps it.
        app.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(OfficeR.id.menu_notification_button, 0)
        app.idleUntil { app.shows(R.id.notificationsFragment) }

        // The list's rows are the views whose parent is the list.
        fun texts(v: View): List<View> = if (v is TextView && v.isShown) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        val titles = { texts(app.screen!!.requireView()).map { (it as TextView).text.toString() } }
        // The "New" tab first: the stub's two unread ones, and its count.
        app.idleUntil { listOf("Limit raised", "Maintenance").all { it in titles() } }
        assertEquals(listOf("New", "2", "Read"), titles().take(3))
        assertEquals(0, status("n-1"))
        var first: View = texts(app.screen!!.requireView()).first { (it as TextView).text.toString() == "Limit raised" }
        while (first.parent !is RecyclerView) first = first.parent as View

        first.performClick()
        app.idleUntil { app.shows(R.id.notificationDetailsFragment) }
        app.idleUntil { (app.screen as NotificationDetails).binding!!.textTitle.text.toString() == "Limit raised" }
        app.idleUntil { status("n-1") == 1 }
        assertEquals(0, status("n-2"))
    }
}
