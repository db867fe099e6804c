package app.core

import com.google.gson.annotations.SerializedName

/**
 * The support socket's reply to a sent message: the message as the server stored it,
 * `{type, invocationId, result:{data:{fromId, text, type, id, createdAt, media, medias}, status}}`.
 * EventDispatcher tells it by result.data.type.
 */
data class NotificationApiModel(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("invocationId") val invocationId: Int? = null,
    @SerializedName("result") val result: NotificationResult? = null
) {
    data class NotificationResult(
        @SerializedName("data") val data: NotificationData? = null,
        @SerializedName("status") val status: Int? = null
    )

    data class NotificationData(
        @SerializedName("fromId") val fromId: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("createdAt") val createdAt: Int? = null,
        @SerializedName("media") val media: ApiMedia? = null,
        @SerializedName("medias") val medias: List<ApiMedia>? = null
    )
}
