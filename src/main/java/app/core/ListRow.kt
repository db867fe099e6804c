package app.core

/** A row of the notifications list: a day header or a notification. */
sealed class ListRow

/** The day the following notifications came on ("Today" for today). */
class HeaderRow(@JvmField val title: String) : ListRow() {
    override fun equals(other: Any?) = other is HeaderRow && other.title == title
    override fun hashCode() = title.hashCode()
}

class ItemRow(@JvmField val item: NotificationItem) : ListRow() {
    override fun equals(other: Any?) = other is ItemRow && other.item == item
    override fun hashCode() = item.hashCode()
}
