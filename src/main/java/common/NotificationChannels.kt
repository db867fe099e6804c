package common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The app's two notification channels: STATISTICS_ID for the server's pushes (FCMService posts on
 * it) and ATTACHMENT_ID for the support chat's file downloads. Channels exist from API 26 on; the
 * DI graph creates each once on its notification manager.
 */
object NotificationChannels {
    const val STATISTICS_ID = "STATISTICS_ID"
    const val ATTACHMENT_ID = "ATTACHMENT_ID"

    private var statistics: NotificationChannel? = null
    private var attachment: NotificationChannel? = null

    /** Builds the channel definitions once; the getters below hand out these same objects. */
    @RequiresApi(26)
    @JvmStatic
    fun prepare() {
        if (statistics == null) {
            statistics = NotificationChannel(STATISTICS_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "Messages from the office"
                enableVibration(true)
            }
        }
        if (attachment == null) {
            attachment = NotificationChannel(ATTACHMENT_ID, "Attachments", NotificationManager.IMPORTANCE_LOW).apply {
                description = "Files downloaded from the support chat"
            }
        }
    }

    @RequiresApi(26)
    @JvmStatic
    fun statisticsChannel(): NotificationChannel {
        prepare()
        return statistics!!
    }

    @RequiresApi(26)
    @JvmStatic
    fun attachmentChannel(): NotificationChannel {
        prepare()
        return attachment!!
    }

    /** The statistics channel as the manager has it, or null when it was never created. */
    @JvmStatic
    fun findStatisticsChannel(manager: NotificationManager): NotificationChannel? =
        if (Build.VERSION.SDK_INT >= 26) manager.getNotificationChannel(STATISTICS_ID) else null
}
