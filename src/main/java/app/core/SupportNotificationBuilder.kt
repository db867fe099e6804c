package app.core

import android.app.NotificationManager
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the support messenger service posts an operator's message with: the app context, the
 * notification manager (its channel is made by the DI), the permission check for
 * POST_NOTIFICATIONS, the small icon, and the text put before an attachment's kind
 * ("Attachment PDF. <text>").
 */
class SupportNotificationBuilder(
    @JvmField val context: Context,
    @JvmField val permissions: ConfigRepository,
    @JvmField val manager: NotificationManager,
    @JvmField @DrawableRes val icon: Int,
    @JvmField @StringRes val prefixRes: Int,
)
