/*
 * Builds an outgoing Gson message; its defaults serialize to target "SetTyping" and "$type" 1.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class TypingSendMessageModel(
    @SerializedName("payload")
    private val payload: Payload,

    @SerializedName("target")
    private val target: String = "SetTyping",

    @SerializedName("\$type")
    private val type: Int = 1
) {
    /**
     * Every field has a default, so Payload() yields type "SendMessageTypingAction" with text
     * "Typing".
     */
    data class Payload(
        @SerializedName("\$type")
         private val type : String = "SendMessageTypingAction",
        @SerializedName("text")
         private val text : String = "Typing"
        )
}
