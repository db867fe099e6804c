package app.core

import com.google.gson.annotations.SerializedName

/**
 * A push notification as the server lists it. status 0 is unread; StatusRequest sets it to 1.
 * closed and errorId are read by ExceptionHandler.emitClosedAccount.
 */
data class NotificationResultModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("type") val type: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("Close") val closed: Boolean? = null,
    @SerializedName("ErrorId") val errorId: Int? = null,
)
