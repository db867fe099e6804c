/*
 * Runs ActivityStateCollector each time the activity resumes and cancels it when the activity
 * pauses. collect suspends until the activity's lifecycle is destroyed.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorrabex.mobcash.presentation.MainActivity

class MainActivityStartCollector(
    private val activity: MainActivity
) {
    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.RESUMED,
            block = ActivityStateCollector(activity)
        )
    }
}
