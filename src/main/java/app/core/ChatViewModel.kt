package app.core

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val receiveMessageUseCase: MessageStateHolder,
    private val sendMessageUseCase: MessageSender,
    private val loginSupportUseCase: AuthSession,
    private val getMessageHistoryUseCase: MessageHistoryLoader,
    private val mediaLinkUseCase: MediaUploadQueue,
    private val updateMessageUseCase: DataFlowProvider,
    private val uploadMediaUseCase: DownloadCacheManager,
    private val readMessageUseCase: CredentialSync,
    private val getUnreadMessageUseCase: UnreadMessageCounter,
    private val requestThrottler: RequestThrottler,
    private val receiveExceptionUseCase: ExceptionReceiver,
    private val getLoadFakeMessageUseCase: FakeMessageLoader,
    private val getMessageHistoryReconnectUseCase: RepositoryFlow,
    private val resolverProvider: CameraConfig,
) : BaseViewModel() {
    private var sendInProgress = false
    private var pendingIndex = -1

    private val _state = MutableStateFlow<Int>(0)
    val state = _state.asStateFlow()

    private val _events = MutableSharedFlow<Any?>()
    val events = _events.asSharedFlow()

    private val _refresh = MutableSharedFlow<Any?>()
    val refresh = _refresh.asSharedFlow()

    private var currentIndex = -1

    /**
     * Returns false for a null uri, when opening throws, or when no descriptor is returned. use
     * closes the descriptor.
     */
    fun isFileSizeAllowed(uri: Uri?): Boolean {
        var allowed = false
        if (uri != null) {
            val contentResolver = resolverProvider.context.contentResolver
            val fileSize: Long? = try {
                contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // files below 100 MB are accepted
            if (fileSize != null && fileSize < 104857600L) {
                allowed = true
            }
        }
        return allowed
    }

    suspend fun observeMessages(dialogId: UserRole): SharedFlow<Any?> {
        // Receiving starts in viewModelScope before the flow is built and runs until that scope
        // ends.
        viewModelScope.launch(block = ReceiveMessagesTask(this))

        val getFlow = loginSupportUseCase(dialogId, viewModelScope)

        // Each call builds a new shared flow. WhileSubscribed stops upstream after the last
        // subscriber leaves, and replay 0 gives late subscribers only new items.
        return getFlow.shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            replay = 0
        )
    }

    fun sendThrottledUpdate() {
        val throttler = requestThrottler
        val currentTimeMillis = System.currentTimeMillis()
        // at most one update every 4 seconds
        if (currentTimeMillis - throttler.lastSentTime > 4000L) {
            // The time is recorded before the send.
            throttler.lastSentTime = currentTimeMillis
            val request = ChatUpdateRequest(ChatUpdateRequest.Payload())
            val json = Gson().toJson(request)
            throttler.messageChannel.sendMessage(json)
        }
    }
}
