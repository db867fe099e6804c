package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job as KeepAliveTask
import kotlinx.coroutines.Job as PendingOperation
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okio.ByteString.Companion.encodeUtf8

class WebSocketViewModel(
    val scope: CoroutineScope,
    val repository: WebSocketRepository,
    wsLock: LockFactory
) {
    var socket: WebSocketConnection? = null
    private var keepAlive: KeepAliveTask? = null
    private val lock = Mutex()

    /**
     * Volatile so writes from disconnect are seen by other threads.
     */
    @Volatile
    var isActive = true
    var isReconnecting = false
    var isPaused = false
    var isClosed = false

    var pendingOperation: PendingOperation? = null

    private val _connectionState = MutableStateFlow<PendingOperation?>(null)
    val connectionState = _connectionState.asSharedFlow()

    private val _authState = MutableStateFlow<ApiEvent<Boolean>>(Success(false))
    val authState = _authState

    private val _errorEvent = MutableSharedFlow<Outcome>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Replays the latest message to late subscribers; flows without replay drop emits nobody
     * collects.
     */
    private val _messageEvent = MutableSharedFlow<Outcome>(replay = 1)
    val messageEvent = _messageEvent.asSharedFlow()

    private val _statusEvent = MutableSharedFlow<Outcome>(replay = 1)
    val statusEvent = _statusEvent.asSharedFlow()

    private val _closeEvent = MutableSharedFlow<Outcome>()
    val closeEvent = _closeEvent.asSharedFlow()

    private val _pingEvent = MutableSharedFlow<Outcome>()
    val pingEvent = _pingEvent.asSharedFlow()

    private val _orderEvent = MutableSharedFlow<Outcome>()
    val orderEvent = _orderEvent.asSharedFlow()

    private val _balanceEvent = MutableSharedFlow<Outcome>()
    val balanceEvent = _balanceEvent.asSharedFlow()

    val rawEvent = MutableSharedFlow<Outcome>()

    private val _commandEvent = MutableSharedFlow<Outcome>()
    val commandEvent = _commandEvent.asSharedFlow()

    val listener = SocketEventListener(this)

    fun disconnect() {
        runCatching {
            isActive = false
            // 1000 is the WebSocket normal-closure code.
            socket?.close(1000, "Do not need connection anymore.")
            socket?.let { it.call!!.cancel() }
            isClosed = false
            isPaused = false
            isReconnecting = false
        }
    }

    fun sendMessage(command: Int, content: String?) {
        // Null content or no socket returns silently and launches nothing.
        val textContent = content ?: return
        val socketSnapshot = socket ?: return
        // The cap is checked against UTF-8 byte length, not character count.
        val byteString = textContent.encodeUtf8()

        // Check and enqueue happen under the socket's monitor, so concurrent senders cannot both
        // pass the cap.
        val success = synchronized(socketSnapshot) {
            // A failed socket or one already closing takes nothing new.
            if (socketSnapshot.failed || socketSnapshot.enqueuedClose) {
                false
            } else if (socketSnapshot.queueSize + byteString.size > 16777216L) {
                // The outgoing queue is capped at 16 MiB; overflowing closes the socket.
                socketSnapshot.close(1001, null)
                // Example: 16,000,000 queued plus 800,000 new bytes exceeds 16,777,216, closing
                // with 1001 (going away).
                false
            } else {
                socketSnapshot.queueSize += byteString.size
                socketSnapshot.messageQueue.add(QueuedMessage(byteString))
                socketSnapshot.runWriter()
                true
            }
        }

        // Launched even when enqueuing failed; the result is passed along as futureResult.
        scope.launch(
            Dispatchers.IO,
            block = DelayedRetry2(
                futureResult = success,
                owner = this,
                command = command,
                content = content,
                continuation = null
            )
        )
    }

    /** The auth state as AuthSession reads it: Success(true) once the socket is open. */
    val authStateFlow = _authState.asStateFlow()

    /** Set while WebSocketConnector is opening a socket; cleared when it opens or fails. */
    @Volatile
    var isConnecting = false

    /** The client the current socket runs on; WebSocketConnector builds a new one per connect. */
    var retryPolicy: OkHttpClient? = null

    /** The OkHttp socket being opened or open; the listener ignores events of older ones. */
    @Volatile
    var connector: WebSocket? = null

    // The names EventDispatcher routes each kind of frame to.
    /** Media link replies (invocation 2). */
    val messageEvents get() = _messageEvent
    /** Media link replies to any other invocation. */
    val replayEvents get() = rawEvent
    /** The first history after a (re)connect. */
    val pingEvents get() = _pingEvent
    /** History messages and participant lists. */
    val statusEvents get() = _statusEvent
    /** Later histories, whole. */
    val chatEvents = MutableSharedFlow<Outcome>(replay = 1)
    /** Chat notifications (result.data.type set). */
    val notificationEvents get() = _balanceEvent
    /** Typing actions. */
    val commandEvents get() = _commandEvent
    /** Chat info (GetChat replies). */
    val closeEvents get() = _closeEvent
    /** Errors the server reports in a frame, and socket failures. */
    val errorEvents get() = _errorEvent
    /** Every other frame as raw JSON: new messages, read markers. */
    val orderEvents get() = _orderEvent

    // The names the user registry reads.
    /** Chat infos, whose users the registry keeps. */
    val messageFlow get() = _closeEvent
    /** History messages and participant lists, as EventDispatcher routes them. */
    val events get() = _statusEvent
    /** The participant lists among them. */
    val messages: Flow<ArrayList<SignalRParticipant>>
        get() = _statusEvent.filter { it is ArrayList<*> && it.all { item -> item is SignalRParticipant } }
            .map { list -> ArrayList((list as ArrayList<*>).filterIsInstance<SignalRParticipant>()) }

    companion object {
        /**
         * Shared by every instance.
         */
        var currentLabel = ""

        /** The support access token sent as the socket's Authorization header. */
        @Volatile
        var authToken = ""
    }
}
