package app.core

import java.util.ArrayDeque
import okhttp3.WebSocket
import okio.ByteString

/** One outgoing text frame waiting in a [WebSocketConnection]'s queue. */
class QueuedMessage(val bytes: ByteString)

/**
 * The open support socket as WebSocketViewModel sends on it: an outgoing queue whose size is
 * counted in UTF-8 bytes (the view model closes the socket past 16 MiB), drained in order by
 * [runWriter]. Callers hold the connection's monitor while they enqueue.
 */
class WebSocketConnection(val call: WebSocket?) {
    /** Set when a send was refused: the socket is closing or gone. */
    var failed = false

    /** Set once close was asked for; nothing is enqueued after it. */
    var enqueuedClose = false

    var queueSize = 0L
    val messageQueue = ArrayDeque<QueuedMessage>()

    /** Hands every queued frame to the socket, oldest first, and stops at the first refusal. */
    fun runWriter() {
        synchronized(this) {
            while (true) {
                val next = messageQueue.poll() ?: return
                queueSize -= next.bytes.size
                if (call == null || !call.send(next.bytes.utf8())) {
                    failed = true
                    messageQueue.clear()
                    queueSize = 0L
                    return
                }
            }
        }
    }

    fun close(code: Int, reason: String?): Boolean {
        synchronized(this) {
            enqueuedClose = true
        }
        return call?.close(code, reason) ?: false
    }
}
