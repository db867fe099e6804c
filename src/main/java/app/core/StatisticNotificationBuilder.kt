package app.core

import android.app.NotificationManager
import android.content.Context

/**
 * What FCMService needs to post a push as a system notification: the app context, the small icon,
 * the manager that holds the STATISTICS_ID channel, and the permission check for
 * POST_NOTIFICATIONS (API 33+). The DI graph builds it once.
 */
class StatisticNotificationBuilder(
    val context: Context,
    val icon: Int,
    val notificationManager: NotificationManager,
    val permissionHelper: ConfigRepository,
)
