package app.core

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOverlay
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.lorrabex.mobcash.R
import com.lorrabex.mobcash.presentation.MainActivity
import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails
import com.lorrabex.notifications.presentation.service.FCMService
import com.lorrabex.office.R as OfficeR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notifications job from the app's start, with the stub's three notifications (n-1, n-2 unread,
 * n-3 read): the office badge counts the unread; the list's "New" tab holds the unread, its "Read"
 * tab the read one; opening one marks it read in the stub and the badge falls. Firebase's part is
 * the host's: it hands FCMService a push for a fourth notification (a system notification whose tap
 * opens the app at that notification) and a new token (which the office sends to the stub).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private fun status(id: String) = (app.backend.state().notification(id) as JsonObject).get("status").asInt

    /** The office toolbar's notification button (none while another screen's menu is up). */
    private val notificationButton: View?
        get() = app.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(OfficeR.id.menu_notification_button)?.actionView

    /** The number on the office's notification button (the badge the office draws over it), null when hidden or not drawn yet. */
    private fun badge(): Int? {
        val button = notificationButton ?: return null
        val group = ViewOverlay::class.java.getDeclaredField("mOverlayViewGroup").apply { isAccessible = true }.get(button.overlay)
        @Suppress("UNCHECKED_CAST")
        val drawables = group.javaClass.getDeclaredField("mDrawables").apply { isAccessible = true }.get(group) as List<Drawable>? ?: return null
        return drawables.filterIsInstance<BadgeDrawable>().lastOrNull()?.takeIf { it.isVisible }?.number
    }

    private fun texts(v: View): List<TextView> = if (v is TextView && v.isShown) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    private fun titles() = texts(app.screen!!.requireView()).map { it.text.toString() }

    private fun tab(name: String) {
        val tabs = app.view<TabLayout>(com.lorrabex.notifications.R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.view.let(::texts).any { t -> t.text.toString() == name } }.view.performClick()
    }

    private fun back() = app.activity.onBackPressedDispatcher.onBackPressed()

    @Test
    fun listTabsReadMarkBadgePushAndToken() {
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        app.idleUntil { badge() == 2 }
        notificationButton!!.performClick()
        app.idleUntil { app.shows(R.id.notificationsFragment) }

        // The "New" tab: the two unread ones and their count; the "Read" tab: the read one.
        app.idleUntil { listOf("Limit raised", "Maintenance").all { it in titles() } }
        assertEquals(listOf("New", "2", "Read"), titles().take(3))
        assertFalse("Welcome" in titles())
        tab("Read")
        app.idleUntil { "Welcome" in titles() && "Limit raised" !in titles() }
        tab("New")
        app.idleUntil { "Limit raised" in titles() }

        // Opening one marks it read in the stub; back at the office the badge falls.
        var row: View = texts(app.screen!!.requireView()).first { it.text.toString() == "Limit raised" }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        app.idleUntil { app.shows(R.id.notificationDetailsFragment) }
        app.idleUntil { (app.screen as NotificationDetails).binding!!.textTitle.text.toString() == "Limit raised" }
        app.idleUntil { status("n-1") == 1 }
        assertEquals(0, status("n-2"))
        back()
        app.idleUntil { app.shows(R.id.notificationsFragment) }
        back()
        app.idleUntil { app.shows(R.id.officeFragment) }
        app.idleUntil { badge() == 1 }

        // Firebase hands the service a push for a fourth one; the cashier lets the app notify.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val fourth = app.backend.state().push("Cash count", "Count the cash desk before 18:00.")
        val service = Robolectric.setupService(FCMService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com").setMessageId("m-4")
            .setData(mapOf("notificationId" to fourth, "title" to "Cash count", "body" to "Count the cash desk before 18:00.")).build())
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Cash count", shadowOf(shown).contentTitle)
        assertEquals("Count the cash desk before 18:00.", shadowOf(shown).contentText)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(shown.channelId).importance)

        // Its tap: the system sends the content intent, which brings the running app to the front.
        shown.contentIntent.send()
        val opened = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, opened)
        app.idleUntil { app.shows(R.id.notificationDetailsFragment) }
        app.idleUntil { (app.screen as NotificationDetails).binding!!.textTitle.text.toString() == "Cash count" }
        app.idleUntil { status(fourth) == 1 }

        // Firebase gets a new token: it keeps it in its store (what FirebaseMessaging.getToken answers)
        // and tells the service; the office sends the token when it shows again.
        firebaseKeepsToken("fcm-token-2")
        service.onNewToken("fcm-token-2")
        back()
        app.idleUntil { app.shows(R.id.officeFragment) }
        app.idleUntil { app.backend.state().cashier.fcmToken == "fcm-token-2" }
        app.idleUntil { badge() == 1 }

        // Shown again with the token the server has, the office sends none; a newer one goes once.
        app.idleUntil { CashierPrefs(app.activity, DataStoreEngine()).fcmToken == "fcm-token-2" }
        val uploads = app.backend.state().cashier.tokenUploads
        for (token in listOf("fcm-token-2", "fcm-token-3")) {
            firebaseKeepsToken(token)
            app.idleUntil { notificationButton != null }
            notificationButton!!.performClick()
            app.idleUntil { app.shows(R.id.notificationsFragment) }
            back()
            app.idleUntil { app.shows(R.id.officeFragment) }
            val asked = FirebaseMessaging.getInstance().token
            app.idleUntil { asked.isComplete }
        }
        app.idleUntil { app.backend.state().cashier.fcmToken == "fcm-token-3" }
        assertEquals(uploads + 1, app.backend.state().cashier.tokenUploads)
    }

    /** A push that comes while the start screen shows (no cashier logged in) posts nothing. */
    @Test
    fun aPushBeforeLogInShowsNothing() {
        app.idleUntil { app.shows(R.id.startAuthFragment) }
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(FCMService::class.java).onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com")
            .setMessageId("m-1").setData(mapOf("notificationId" to "n-1", "title" to "Limit raised", "body" to "50000 EUR")).build())
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    /**
     * Firebase's own token store (FirebaseMessaging's Store) as Firebase writes it on a new token. The
     * store FirebaseMessaging keeps (static, as its FirebaseApp, so from the process's first test on).
     */
    private fun firebaseKeepsToken(token: String) {
        val context = app.activity.applicationContext
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, context)!!
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(store, "", context.getString(R.string.gcm_defaultSenderId), token, version)
    }
}
