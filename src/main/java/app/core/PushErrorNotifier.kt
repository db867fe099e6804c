/*
 * Shows an ERROR push notification titled with the translated exception string and carrying the
 * given message.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.mobcash.presentation.MainActivity

internal suspend fun PushErrorNotifier(activity: MainActivity, message: String) {

    val manager = activity.pushNotificationManager
    manager.showNotification(
        activity.translate.getString(
            R.string.exception
        ),
        message,
        NotificationType.ERROR
    )

}
