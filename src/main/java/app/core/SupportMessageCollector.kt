package app.core

import android.Manifest
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lorrabex.support.presentation.SupportMessengerService
import common.NotificationChannels
import kotlinx.coroutines.flow.FlowCollector

/**
 * The support service's incoming messages: an operator's message is posted as a notification
 * while the chat screen is not shown (MessageStateHolder.initialized is false).
 */
class SupportMessageCollector(private val service: SupportMessengerService, private val kind: Int) : FlowCollector<LoadState> {
    override suspend fun emit(value: LoadState) {
        val message = value
        if (message.loadType == LoadType.OPERATOR && !MessageStateHolder.initialized) {
            val builder = service.notificationBuilder
            val media = message.media.firstOrNull()
            val text = if (media != null) {
                builder.context.getString(builder.prefixRes) + " " + media.mimeType + ". " + (message.text ?: "")
            } else {
                message.text ?: ""
            }
            // Below API 33 POST_NOTIFICATIONS is not a runtime permission.
            if (Build.VERSION.SDK_INT < 33 || builder.permissions.hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                val notification = NotificationCompat.Builder(builder.context, NotificationChannels.ATTACHMENT_ID)
                    .setSmallIcon(builder.icon)
                    .setContentTitle(message.title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .build()
                builder.manager.notify(message.id, notification)
            }
        }
    }
}
