/*
 * Gson model for an operator message event: a type and target, then data with dialog and chat ids
 * and the message, whose author id, text, type, id, creation time and media are all nullable.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class OperatorMessageApiModel(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("target") val target: String? = null,
    @SerializedName("data") val data: OperatorMessageData? = null
) {

    /**
     * dialogId and chatId are kept as separate strings; nothing here links them.
     */
    data class OperatorMessageData(
        @SerializedName("message") val message: OperatorMessage? = null,
        @SerializedName("dialogId") val dialogId: String? = null,
        @SerializedName("chatId") val chatId: String? = null
    ) {
        override fun toString(): String =
            "Data(message=$message, dialogId=$dialogId, chatId=$chatId)"
    }

    /**
     * Holds a single media and a medias list side by side; nothing here requires either one.
     */
    data class OperatorMessage(
        @SerializedName("fromId") val fromId: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("createdAt") val createdAt: Int? = null,
        @SerializedName("media") val media: ApiMedia? = null,
        @SerializedName("medias") val medias: List<ApiMedia>? = null
    ) {
        /**
         * Printed with the label Message, not the class name.
         */
        override fun toString(): String =
            "Message(fromId=$fromId, text=$text, type=$type, id=$id, createdAt=$createdAt, media=$media, medias=$medias)"
    }
}
