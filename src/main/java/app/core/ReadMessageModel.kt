/*
 * Gson body with a payload of a chatId and lastId; type defaults to 1 and target to ReadMessages,
 * so callers pass only the payload.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ReadMessageModel(
    @SerializedName("payload") private val payload: Payload,

    @SerializedName("type")
    private val type: Int = 1,

    @SerializedName("target")
    private val target: String = "ReadMessages"
) {

    data class Payload(
        @SerializedName("chatId") private val chatId: String,
        @SerializedName("lastId") private val lastId: Int
    )
}
