/*
 * Sets the notification details toolbar to the translated details title and that screen's own
 * toolbar colour.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails

internal suspend fun NotificationTitleLoader(details: NotificationDetails) {

    details.configureToolbar(
        title = details.translateStringHandler.getString(
            R.string.notification_details_title
        ),
        colorRes = R.color.notification_details_toolbar
    )

}
