package app.core

import com.google.gson.annotations.SerializedName

/**
 * A missing or null JSON field leaves the count null.
 */
data class UnreadMessageModel(
    @SerializedName("unreadMessageCount") val unreadMessageCount: Int?
)
