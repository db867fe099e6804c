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
    @SerializedName("Close") val closed: Boolean?,
    @SerializedName("ErrorId") val errorId: Int?,
)
