package app.core

import android.content.Intent
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.lorrabex.mobcash.R
import com.lorrabex.update_service.presentation.UpdateAppDialog
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The update check of the office from the app's start (update_info.json of the backend): the installed
 * version shows nothing; a newer optional one opens the update dialog, whose download of the backend's
 * file ends on disk and in the package installer's intent; within five minutes a kept file that is not
 * this app's package is not installed again but downloaded again; a required one opens the dialog that
 * can't be dismissed, which downloads; a blocked version opens the blocked screen.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateScreenJobTest {

    private val app = RunningApp()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = app.stop()

    private val key = "${UpdateSource.UPDATE_KEY}/${UpdateSource.APK_NAME}"
    private val installed = AppInfo(context).version
    private val apk get() = File(context.externalCacheDir, "update.apk")

    private fun offer(version: Int, requiredFor: IntArray = intArrayOf(), blockedFor: IntArray = intArrayOf()) {
        app.backend.state().updates[key] = arrayOf(intArrayOf(version, 0), requiredFor, blockedFor)
    }

    private fun dialog() = app.screen as? UpdateAppDialog

    /** The office asks again each time it comes back: to the profile and back by the bottom navigation. */
    private fun backToOffice(): UpdateAppDialog? {
        dialog()?.dismiss()
        val navigation = (app.activity.binding as MainBinding).bottomNavigation
        navigation.selectedItemId = R.id.cashierProfileFragment
        app.idleUntil { app.shows(R.id.cashierProfileFragment) }
        navigation.selectedItemId = R.id.officeFragment
        return if (app.backend.state().updates[key]!![2].isEmpty()) {
            app.idleUntil { dialog()?.view != null && dialog()!!.viewModel.state.value.downloadUrl.isNotEmpty() }
            dialog()
        } else null
    }

    /** Lets the app run for two seconds (the update check's answer comes in meanwhile). */
    private fun settle() {
        val until = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The package installer's intents the app started since the last call (the others are let go). */
    private fun installs(): List<Intent> = generateSequence { shadowOf(context).nextStartedActivity }
        .filter { it.type == "application/vnd.android.package-archive" }.toList()

    /** The download button: the backend's file in update.apk, 100 %, and the package installer's intent. */
    private fun download(screen: UpdateAppDialog) {
        screen.binding.btnDownload.performClick()
        app.idleUntil { screen.binding.textProgress.text.toString() == "100 %" }
        val served = URL(app.backend.baseUrl() + "androidclient/$key/${UpdateSource.APK_NAME}.apk").readBytes()
        assertArrayEquals(served, apk.readBytes())
        assertEquals(100, screen.binding.progressUpdate.progress)
        val install = installs().single()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals(apk.name, install.data!!.lastPathSegment)
    }

    @Test
    fun sameVersionNothingThenOptionalAndRequiredDownloadedThenBlocked() {
        offer(installed)
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        settle()
        assertEquals(true, app.shows(R.id.officeFragment))

        // A newer version the cashier may skip: the dialog can be dismissed; it downloads.
        offer(installed + 1)
        var screen = backToOffice()!!
        assertTrue(shadowOf(screen.dialog!!).isCancelable)
        download(screen)

        // Within five minutes of that download, the kept file is not this app's package: nothing is
        // installed without a download, and the download fetches it again.
        apk.writeText("not this app")
        screen = backToOffice()!!
        settle()
        assertEquals(emptyList<Intent>(), installs())
        assertEquals("not this app", apk.readText())
        download(screen)

        // A server that sends the file without its length (chunked): the download still ends at 100 % and installs.
        val file = "APK without a length".toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/update.apk") { ex -> ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write(file) } }
        server.start()
        apk.writeText("not this app")
        screen = backToOffice()!!
        screen.viewModel.setDownloadUrl("http://127.0.0.1:${server.address.port}/update.apk")
        screen.binding.btnDownload.performClick()
        app.idleUntil { screen.binding.textProgress.text.toString() == "100 %" }
        server.stop(0)
        assertArrayEquals(file, apk.readBytes())
        assertEquals(apk.name, installs().single().data!!.lastPathSegment)

        // A version this one must update from: the dialog can't be dismissed, and it downloads.
        offer(installed + 1, requiredFor = intArrayOf(installed))
        screen = backToOffice()!!
        assertFalse(shadowOf(screen.dialog!!).isCancelable)
        // A tap on the sheet itself does not close it either.
        screen.binding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isAdded && screen.dialog!!.isShowing)
        download(screen)

        // A version that may not run: the blocked screen.
        offer(installed + 1, blockedFor = intArrayOf(installed))
        backToOffice()
        app.idleUntil { app.shows(R.id.updateBlockedFragment) }
        assertNull(dialog())
    }
}
