package app.core

import com.google.gson.annotations.SerializedName

/**
 * A missing or null JSON field leaves the count null.
 */
data class UnreadMessageModel(
    @SerializedName("unreadMessageCount") val unreadMessageCount: Int?
) {
    /** The count as a ResultResource carries it to the chat list's collector; null counts as 0. */
    data class UnreadMessageCount(val unreadMessageCount: Int?)
}
