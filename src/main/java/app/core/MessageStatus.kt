package app.core

/**
 * Where a chat message stands: sent (SEND), seen by the other side (READ), or a sent message the
 * operator has answered since (RECEIVED_REPLY).
 */
enum class MessageStatus {
    SEND,
    READ,
    RECEIVED_REPLY,
}
