package com.lorrabex.support.presentation

import android.Manifest
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.core.CredentialSync
import app.core.LoadType
import app.core.MessageStateHolder
import app.core.SupportNotificationBuilder
import com.lorrabex.mobcash.domain.ServiceCImpl
import common.NotificationChannels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Started by MainActivity (action "START"): while the app runs it follows the support chat's
 * incoming messages and posts the operator's ones as a notification when the chat screen is not
 * shown (MessageStateHolder.initialized is false).
 */
@AndroidEntryPoint
class SupportMessengerService : Service() {

    @Inject
    lateinit var connectionManager: MessageStateHolder

    @Inject
    lateinit var messageHandler: CredentialSync

    @Inject
    lateinit var socketClient: SupportNotificationBuilder

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var collectJob: Job? = null
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            (ServiceComponentManager(this).generatedComponent() as ServiceCImpl).injectSupportMessengerService(this)
        }
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "START" && collectJob == null) {
            collectJob = scope.launch {
                connectionManager.observeOperatorMessages().collect { message ->
                    if (message.loadType == LoadType.OPERATOR && !MessageStateHolder.initialized) {
                        val builder = socketClient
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
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
