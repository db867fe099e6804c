/*
 * Gson request that invokes the GetChatMessages target with a message limit; invocationId and
 * $type default to 1.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class GetHistoryModel(
    @SerializedName("payload")
    private val payload: Payload,
    @SerializedName("invocationId")
    private val invocationId: Int = 1,
    @SerializedName("\$type")
    private val type: Int = 1,
    @SerializedName("target")
    private val target: String = "GetChatMessages"
) {
    /**
     * Carries only the message limit.
     */
    data class Payload(
        @SerializedName("limit")
        private val limit: Int
    )
}
