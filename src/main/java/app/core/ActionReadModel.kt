/*
 * Gson-mapped payload of a read action: a type code and target, plus data holding a chat id and a
 * tracker with user id, message id, creation time and tracker type; every field is nullable and
 * defaults to null.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ActionReadApiModel(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("tracker")
        val tracker: Tracker? = null,
        @SerializedName("chatId")
        val chatId: String? = null
    )
    data class Tracker(
        @SerializedName("userId")
        val userId: String? = null,
        @SerializedName("createdAt")
        val createdAt: Int? = null,
        @SerializedName("messageId")
        val messageId: Int? = null,
        @SerializedName("trackerType")
        val trackerType: String? = null
    )
}
