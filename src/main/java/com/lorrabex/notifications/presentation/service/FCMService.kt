/*
 * Turns incoming Firebase messages into a tappable system notification that opens MainActivity
 * with the message's notificationId. onCreate injects the fields once, and every message sets the
 * notification-counter refresh flag. No notification is shown while navigation sits on one of the
 * four auth or registration destinations. On API 33 and above, the POST_NOTIFICATIONS permission
 * also has to be granted.
 */
package com.lorrabex.notifications.presentation.service

import app.core.CashierPrefs as DataPreferences
import app.core.NavigationHost
import app.core.StatisticNotificationBuilder

import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.lorrabex.mobcash.R
import com.lorrabex.mobcash.domain.ServiceCImpl
import com.lorrabex.mobcash.presentation.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager

import javax.inject.Inject

@AndroidEntryPoint
class FCMService : FirebaseMessagingService() {
    @Inject
    lateinit var statisticNotificationBuilder: StatisticNotificationBuilder

    @Inject
    lateinit var navigation: NavigationHost

    @Inject
    lateinit var dataPref: DataPreferences

    /**
     * Guards the manual injection so it runs once per service instance.
     */
    private var injected = false

    // No generated Hilt base: the service component fills the @Inject fields before the service starts.
    override fun onCreate() {
        if (!injected) {
            injected = true
            (ServiceComponentManager(this).generatedComponent() as ServiceCImpl).injectFCMService(this)
        }
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Set first, so the counter is flagged for refresh even when no notification is shown.
        dataPref.shouldRefreshNotificationCounter = true
        val notificationId = message.data["notificationId"]
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are cleared and the
        // existing instance receives the intent instead of a new one starting.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("KEY_NOTIFICATION_ID", notificationId)
        // With request code 0 and FLAG_UPDATE_CURRENT, every message reuses one PendingIntent and
        // replaces its extras with the latest notificationId.
        val pendingIntent = PendingIntent.getActivity(this, 0 , intent , PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // No notification while the user is on the auth or registration screens
        val intentPending =
            if (navigation.isCurrentDestination(R.id.startAuthFragment) ||
                navigation.isCurrentDestination(R.id.loginFragment) ||
                navigation.isCurrentDestination(R.id.registerStateFragment) ||
                navigation.isCurrentDestination(R.id.registerPersonalDataFragment)) null else pendingIntent

        val title = message.data["title"]
        val body = message.data["body"]
            intentPending?.let { it ->
                val notificationBuilder = NotificationCompat.Builder(statisticNotificationBuilder.context, "STATISTICS_ID")
                    .setSmallIcon(statisticNotificationBuilder.icon)
                    .setContentTitle(title ?: "")
                    .setContentText(body ?: "")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setContentIntent(it)
                // POST_NOTIFICATIONS is a runtime permission from API 33; on earlier versions
                // posting needs no grant.
                val canNotify = if (Build.VERSION.SDK_INT >= 33) {
                    statisticNotificationBuilder.permissionHelper.isGranted("android.permission.POST_NOTIFICATIONS")
                } else {
                    true
                }
                if (canNotify) {
                    // The fixed id 101 means a second message replaces the first notification
                    // instead of adding another.
                    statisticNotificationBuilder.notificationManager.notify(101, notificationBuilder.build())
                }
            }
    }

    override fun onNewToken(token: String) {
    }
}
