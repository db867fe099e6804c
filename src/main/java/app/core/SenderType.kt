package app.core

/**
 * Where a chat message stands: sent (SEND), seen by the other side (READ), or a sent message the
 * operator has answered since (RECEIVED_REPLY).
 */
enum class SenderType {
    SEND,
    READ,
    RECEIVED_REPLY,
}

/** A row the list shows as it came, not yet read or answered. */
val SenderType.isDefaultUser: Boolean
    get() = this == SenderType.SEND

/** The cashier's own rows (text, media, file or their loading placeholder). */
val LoadType.isUser: Boolean
    get() = this == LoadType.USER || this == LoadType.USER_MEDIA || this == LoadType.USER_FILE || this == LoadType.LOAD_USER
