package app.core

import android.content.Intent
import android.os.Looper
import com.lorrabex.mobcash.R
import com.lorrabex.update_service.presentation.UpdateAppDialog
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The update check of the office from the app's start (update_info.json of the backend): the installed
 * version shows nothing; a newer optional one opens the update dialog, whose download of the backend's
 * file ends on disk and in the package installer's intent; a forced one opens the blocked screen.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private val key = "${UpdateSource.UPDATE_KEY}/${UpdateSource.APK_NAME}"
    private val installed = AppInfo(RuntimeEnvironment.getApplication()).version

    private fun offer(version: Int, requiredFor: IntArray = intArrayOf()) {
        app.backend.state().updates[key] = arrayOf(intArrayOf(version, 0), requiredFor, intArrayOf())
    }

    private fun dialog() = app.screen as? UpdateAppDialog

    /** The office asks again each time it comes back: to the profile and back by the bottom navigation. */
    private fun backToOffice() {
        val navigation = (app.activity.binding as MainBinding).bottomNavigation
        navigation.selectedItemId = R.id.cashierProfileFragment
        app.idleUntil { app.shows(R.id.cashierProfileFragment) }
        navigation.selectedItemId = R.id.officeFragment
    }

    /** Lets the app run for two seconds (the update check's answer comes in meanwhile). */
    private fun settle() {
        val until = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun sameVersionNothingThenOptionalDownloadedThenForcedBlocked() {
        offer(installed)
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        settle()
        assertEquals(true, app.shows(R.id.officeFragment))

        // A newer version the cashier may skip: the dialog, then the download of the backend's file.
        offer(installed + 1)
        backToOffice()
        app.idleUntil { dialog()?.view != null }
        val screen = dialog()!!
        app.idleUntil { screen.viewModel.state.value.downloadUrl.isNotEmpty() }
        screen.binding.btnDownload.performClick()
        app.idleUntil { screen.viewModel.state.value.file != null && !screen.viewModel.state.value.downloading }
        val served = URL(app.backend.baseUrl() + "androidclient/$key/${UpdateSource.APK_NAME}.apk").readBytes()
        val file = screen.viewModel.state.value.file!!
        assertArrayEquals(served, file.readBytes())
        assertEquals(100, screen.binding.progressUpdate.progress)
        assertEquals("100 %", screen.binding.textProgress.text.toString())
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(file.name, install.data!!.lastPathSegment)

        // A version this one must update to: the blocked screen.
        screen.dismiss()
        offer(installed + 1, requiredFor = intArrayOf(installed))
        backToOffice()
        app.idleUntil { app.shows(R.id.updateBlockedFragment) }
        assertNull(dialog())
    }
}
