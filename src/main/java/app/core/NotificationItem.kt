package app.core

import java.time.LocalDate

/**
 * One notification as the list shows it: the day it groups under, its time text, and whether it
 * is still unread (readFlag 0) or read (1). hidden rows keep their place but show nothing.
 */
data class NotificationItem(
    @JvmField val title: String?,
    @JvmField val type: String?,
    @JvmField val body: String?,
    @JvmField val id: String,
    @JvmField val imageUrl: String?,
    @JvmField val date: LocalDate,
    @JvmField val time: String,
    @JvmField val hidden: Boolean,
    @JvmField val readFlag: Int = 0,
)
