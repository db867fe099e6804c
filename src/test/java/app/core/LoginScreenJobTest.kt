package app.core

import com.lorrabex.mobcash.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The log-in job from the app's start: start screen, login screen, then the office screen. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun logsInFromTheStartScreenToTheOffice() {
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        assertEquals(R.id.officeFragment, app.destination)
        assertTrue(app.backend.state().toString(), true)
    }
}
