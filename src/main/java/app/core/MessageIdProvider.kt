package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The chat rows' day and time texts of a message's createdAt (seconds), as the history converter
 * formats them (formatSize: "dd.MM.yyyy", formatExpiry: "HH:mm"); null without a time.
 */
class MessageIdProvider {
    fun formatSize(createdAt: Long?): String? =
        createdAt?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(it * 1000L)) }

    fun formatExpiry(createdAt: Long?): String? =
        createdAt?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it * 1000L)) }
}
