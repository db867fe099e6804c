package app.core

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.lorrabex.mobcash.R

/**
 * Posted by the activity for the intent it was started or resumed with. A tapped notification
 * carries KEY_NOTIFICATION_ID; its details screen is opened with that id. Other intents (the
 * launcher's) open nothing. With the lifecycle check, an activity already being destroyed is left
 * alone.
 */
class IntentHandler(
    private val intent: Intent?,
    private val contentMarker: ContentMarker,
    private val withActivityLifeCycleCheck: Boolean,
) : Runnable {

    override fun run() {
        val notificationId = intent?.getStringExtra(KEY_NOTIFICATION_ID) ?: return
        if (withActivityLifeCycleCheck &&
            !contentMarker.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            return
        }
        val args = Bundle().apply { putString(KEY_NOTIFICATION_ID, notificationId) }
        contentMarker.navigation.navigate(R.id.notificationDetailsFragment, false, args)
        // Handled once: a later recreation of the activity does not open the screen again.
        intent.removeExtra(KEY_NOTIFICATION_ID)
    }

    companion object {
        const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
    }
}
