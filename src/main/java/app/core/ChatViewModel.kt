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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    val receiveMessageUseCase: MessageStateHolder,
    private val sendMessageUseCase: MessageSender,
    private val loginSupportUseCase: AuthSession,
    val getMessageHistoryUseCase: MessageHistoryLoader,
    val mediaLinkUseCase: MediaUploadQueue,
    val updateMessageUseCase: DataFlowProvider,
    val uploadMediaUseCase: DownloadCacheManager,
    val readMessageUseCase: CredentialSync,
    private val getUnreadMessageUseCase: UnreadMessageCounter,
    private val requestThrottler: RequestThrottler,
    private val receiveExceptionUseCase: ExceptionReceiver,
    private val getLoadFakeMessageUseCase: FakeMessageLoader,
    val getMessageHistoryReconnectUseCase: RepositoryFlow,
    private val resolverProvider: core.ContextHelper,
) : BaseViewModel() {
    private var sendInProgress = false
    var pendingIndex = -1

    private val _state = MutableStateFlow<Int>(0)
    val state = _state.asStateFlow()

    private val _events = MutableSharedFlow<Any?>()
    val events = _events.asSharedFlow()

    private val _refresh = MutableSharedFlow<LoadState>()
    val refresh = _refresh.asSharedFlow()

    internal var currentIndex = -1

    init {
        viewModelScope.launch { collectLinks() }
    }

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
            val request = TypingSendMessageModel(TypingSendMessageModel.Payload())
            val json = Gson().toJson(request)
            throttler.messageChannel.sendMessage(json)
        }
    }

    /** The holder whose initialized flag tells whether the chat is on screen. */
    val stateHolder = MessageStateHolder

    /** The rows to add or change, as the chat list takes them. */
    val updateMessage get() = updateMessageUseCase

    /** The unread count the chat shows, as its collectors set it. */
    internal val mutableState get() = _state

    /** The support sign-in, with the times of its last request and answer. */
    val authSession get() = loginSupportUseCase

    /** The chat's failures as the server or the socket report them. */
    val errors get() = receiveExceptionUseCase()

    /** Runs a row action of the chat list in the view model's scope. */
    fun enqueue(action: SendMessageAction) {
        viewModelScope.launch { action() }
    }

    /** Sends the cashier's text; the stored message comes back through updateMessageUseCase. */
    suspend fun sendUserMessage(text: String) = sendMessageUseCase(text)

    /** A picked file (camera, gallery or files): copied to the cache and uploaded, its row shown as it goes. */
    fun uploadMedia(uri: Uri, fileName: String) {
        // The upload manager's stream is shared by every chat view model (the activity's and the
        // support screens' too): only the one that picks follows it, so one pick sends one message.
        if (!collectingUploads) {
            collectingUploads = true
            viewModelScope.launch { collectUploads() }
        }
        viewModelScope.launch { UriToCacheFileCopier(this@ChatViewModel, uri, fileName) }
    }

    private var collectingUploads = false

    /**
     * The attachment rows of the upload manager go to the list; an uploaded file (done, with the
     * server's media id) is sent as the cashier's message.
     */
    private suspend fun collectUploads() {
        uploadMediaUseCase.eventStream.collect { event ->
            val row = (event as? Success<*>)?.value as? LoadState ?: return@collect
            updateMessageUseCase.update(row)
            val media = row.media.firstOrNull()
            if (media != null && media.downloadFileState is CoordinatorScrollBehavior) sendMessageUseCase(null, listOf(media.id))
        }
    }

    /**
     * Pictures and videos of the chat's rows without a valid link ask for one (MediaUploadQueue,
     * one at a time); the row with its link goes to the list.
     */
    private suspend fun collectLinks() = coroutineScope {
        launch { mediaLinkUseCase.events.collect { updateMessageUseCase.update(it) } }
        launch {
            merge(getMessageHistoryReconnectUseCase(), getMessageHistoryUseCase()).collect { page ->
                page.history1mgBody?.forEach { requestLink(it) }
            }
        }
        launch { updateMessageUseCase().collect { requestLink(it) } }
    }

    private suspend fun requestLink(row: LoadState) {
        val media = row.media.firstOrNull() ?: return
        if (row.id > 0 && !media.isLinkValid && (media.fileType == FileType.IMAGE || media.fileType == FileType.VIDEO)) {
            mediaLinkUseCase.enqueue(row)
        }
    }

    /**
     * The chat is shown: the operator's messages are counted from now on (once per view model), and
     * the chat and its last messages are asked for once the socket is open.
     */
    suspend fun sendUserState() {
        viewModelScope.launch(block = ReceiveMessagesTask(this))
        getMessageHistoryUseCase.request(HISTORY_LIMIT)
    }

    /** Shows the unread count the server keeps (0 when it can't be read) until the chat is read. */
    suspend fun showHintForPermissions() {
        val unread = runCatching { getUnreadMessageUseCase() }.getOrDefault(0)
        _state.value = unread
    }

    /**
     * The list reached its end: nothing is pending any more, and the server learns that the
     * cashier has read up to the last row (only rows of the chat, not placeholders).
     */
    fun clearPendingCountAndSetFetchBefore(searchQuery: Boolean, last: LoadState) {
        pendingIndex = 0
        _state.value = 0
        if (searchQuery && last.id > 0 && last.loadType != LoadType.LOAD_USER && last.loadType != LoadType.LOAD_OPERATOR) {
            readMessageUseCase.readMessages(last.chatId, last.id)
        }
    }

    /** The operator's messages: each one is pending until the list shows it, and refreshes the list as a reply. */
    internal suspend fun onOperatorMessage(message: LoadState) {
        pendingIndex = maxOf(pendingIndex, 0) + 1
        _state.value = pendingIndex
        _refresh.emit(message.copy(senderType = SenderType.RECEIVED_REPLY))
    }

    /** A row the chat list changed: a picture or video of it without a valid link asks for one. */
    suspend fun onMessageUpdated(row: LoadState?) {
        if (row != null) requestLink(row)
    }

    /** Set once ReceiveMessagesTask runs, so a view model counts each message once. */
    internal var receiving = false

    companion object {
        const val HISTORY_LIMIT = 50
    }
}

/** Counts the operator's messages for the view model while its scope lives (the first task started does). */
private class ReceiveMessagesTask(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.receiving) return
        viewModel.receiving = true
        viewModel.receiveMessageUseCase.observeOperatorMessages().collect { viewModel.onOperatorMessage(it) }
    }
}
