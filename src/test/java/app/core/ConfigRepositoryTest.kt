/*
 * Checks ConfigRepository against Robolectric's shadow permissions: hasPermission and isGranted
 * before and after a grant, refresh filling the granted set, and requestPermissions and
 * checkPermission asking only for what is missing. Requests are captured by a recording
 * ActivityResultLauncher instead of going to the system prompt.
 */
package app.core

import android.Manifest
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's permissions: what is held, and asking only for what is missing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigRepositoryTest {

    /** Records what was asked for instead of showing the system prompt. */
    private class Asked<I> : ActivityResultLauncher<I>() {
        /**
         * Keeps every launched input in order, so the tests can count launches and read the
         * requested array.
         */
        val inputs = ArrayList<I>()
        override fun launch(input: I, options: ActivityOptionsCompat?) {
            inputs.add(input)
        }
        override fun unregister() {}
        /**
         * Never read by these tests, so it throws.
         */
        override val contract: ActivityResultContract<I, *> get() = throw UnsupportedOperationException()
    }

    @Test
    fun asksOnlyForMissingPermissionsAndRefreshesWhatIsHeld() {
        val app = RuntimeEnvironment.getApplication()
        val repository = ConfigRepository(app)
        // The activity is only passed as an argument; it is never started.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Under the plain test Application, no permission is granted at first.
        assertFalse(repository.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(repository.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
        // The granted flow shows the new grant only after refresh; afterwards it holds fine
        // location alone.
        repository.refresh()
        assertEquals(setOf(Manifest.permission.ACCESS_FINE_LOCATION), repository.granted.value)

        val many = Asked<Array<String>>()
        repository.requestPermissions(activity, many)
        // Fine location is already held, so the single batch asks only for coarse location and
        // notifications, in that order.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS),
            many.inputs.single().toList())

        // Notifications: asked while missing, not once held.
        val one = Asked<String>()
        // Notifications are still missing here, so this call launches once.
        repository.checkPermission(activity, one)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both permissions are now held, so neither this check nor the batch below launches
        // anything, and the counts stay at one each.
        repository.checkPermission(activity, one)
        repository.requestPermissions(activity, many)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), one.inputs)
        assertEquals(1, many.inputs.size)
    }
}
