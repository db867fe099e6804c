/*
 * Sets a notification label's text from a translated category title, falling back to NEW for
 * unknown keys. It fills the content description only when none exists yet.
 */
package app.core

import android.text.TextUtils

import com.lorrabex.notifications.presentation.fragments.NotificationsFragment

class NotificationLabelCoroutine(
    private val state: ProfileEvent,
    private val fragment: NotificationsFragment,
    private val messageKey: Int
) {
    suspend fun run() {
        val messageText = fragment.translate.getString(
            (NotificationCategory.byKey[messageKey] ?: NotificationCategory.NEW).titleRes
        )
        if (TextUtils.isEmpty(state.contentDesc) && !TextUtils.isEmpty(messageText)) {
            state.view.contentDescription = messageText
        }
        state.text = messageText
        // This is called last, once text holds the new title.
        state.updateView()
    }
}
