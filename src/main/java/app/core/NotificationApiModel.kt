package app.core

import com.google.gson.annotations.SerializedName

/** A chat notification frame of the support socket: `{type, target, result:{data:{type, chatId, text}}}`. */
data class NotificationApiModel(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("target") val target: String? = null,
    @SerializedName("result") val result: NotificationResult? = null
) {
    data class NotificationResult(@SerializedName("data") val data: NotificationData? = null)

    data class NotificationData(
        @SerializedName("type") val type: String? = null,
        @SerializedName("chatId") val chatId: String? = null,
        @SerializedName("text") val text: String? = null
    )
}
