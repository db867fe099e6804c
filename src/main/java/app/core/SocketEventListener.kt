package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Listens to the support socket for [owner]. Frames are routed by EventDispatcher one at a time in
 * the order they arrived. Opening reports Success(true) on the auth state; a failure of the current
 * socket is reported on errorEvents and reconnects (at most five times in a row), a refusal by the
 * server (close code 4000-4999, HTTP 401/403) only reported; a socket that was replaced by a newer
 * one is ignored.
 */
class SocketEventListener(private val owner: WebSocketViewModel) : WebSocketListener() {
    private val inbox = Channel<String>(Channel.UNLIMITED)
    private var started = false
    private var failures = 0

    private fun startRouting() {
        synchronized(this) {
            if (started) return
            started = true
        }
        owner.scope.launch {
            for (json in inbox) {
                // A frame no model can read is dropped; the next one is still routed.
                runCatching { EventDispatcher(owner, json).run() }
            }
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (webSocket !== owner.connector) return
        failures = 0
        owner.socket = WebSocketConnection(webSocket)
        owner.isConnecting = false
        owner.isClosed = false
        owner.isActive = true
        startRouting()
        owner.scope.launch { SignalEmitter(owner).invoke(this) }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (webSocket !== owner.connector) return
        startRouting()
        inbox.trySend(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (webSocket !== owner.connector) return
        owner.socket = null
        owner.isConnecting = false
        // 1000 is a normal close. 4000-4999 are the server's own refusals (4003: the chat is closed
        // for this account): reported with their code, not reconnected. Anything else is a failure.
        if (code in 4000..4999) report(IllegalStateException("Closed: $code $reason"), code, false)
        else if (code != 1000) report(IllegalStateException("Closed: $code $reason"), null, true)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (webSocket !== owner.connector) return
        owner.socket = null
        owner.isConnecting = false
        val code = response?.code
        // A refused token (401/403) is not retried here: AuthSession logs in again.
        report(t, code, code != 401 && code != 403)
    }

    private fun report(t: Throwable, code: Int?, reconnect: Boolean) {
        owner.scope.launch {
            owner.errorEvents.emit(ErrorResult3(t, t.message, code))
            if (reconnect && failures++ < 5) {
                try {
                    WebSocketConnector(owner, true).connect()
                } catch (e: Exception) {
                    owner.errorEvents.emit(ErrorResult3(e, e.message, null))
                }
            }
        }
    }
}
