package com.lorrabex.support.presentation

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.core.CredentialSync
import app.core.MessageStateHolder
import app.core.SupportNotificationBuilder
import app.core.readMessages
import com.lorrabex.mobcash.domain.ServiceCImpl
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
    lateinit var notificationBuilder: SupportNotificationBuilder

    /** The incoming chat messages whose operator ones are notified (ReadMessagesCollector). */
    val readMessageUseCase get() = connectionManager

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
            collectJob = scope.launch { readMessages() }
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
