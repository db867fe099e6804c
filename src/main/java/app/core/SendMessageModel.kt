package app.core

import com.google.gson.annotations.SerializedName

/**
 * The cashier's message to the support chat: its text and the ids of the attachments uploaded for
 * it (MediaUploadModel.mediaId). The server answers the invocation with the stored message.
 */
data class SendMessageModel(
    @SerializedName("payload") private val payload: Payload,

    @SerializedName("invocationId")
    private val invocationId: Int = 3,

    @SerializedName("type")
    private val type: Int = 1,

    @SerializedName("target")
    private val target: String = "SendMessage"
) {

    data class Payload(
        @SerializedName("text") private val text: String?,
        @SerializedName("mediaIds") private val mediaIds: List<String> = emptyList()
    )
}
