/*
 * Gson maps a chat info response onto these nested types: an invocation id and a result whose data
 * holds a chat and its list of users. Every property is private, nullable and defaults to null, so
 * a missing JSON key is read as null. From outside, only result, its data, the users list and each
 * user's id, name and type can be read. The status, the chat and its last message stay private.
 */
package app.core

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ChatInfoApiModel(
    @SerializedName("invocationId")
    private val invocationId: Int? = null,
    @SerializedName("result")
    private val result: Result? = null,
) {
    /**
     * Pairs the payload with a status code, but only the payload has a getter.
     */
    data class Result(
        @SerializedName("data")
        private val data: Data? = null,
        @SerializedName("status")
        private val status: Int? = null,
    ) {
        fun getData() = data
    }

    fun getResult(): Result? = result

    data class Users(
        @SerializedName("\$type")
        private val type: String? = null,
        @SerializedName("publicId")
        private val publicId: String? = null,
        @SerializedName("name")
        private val name: String? = null,
        @SerializedName("id")
        private val id: String? = null,
    ) {
        fun getId() = id

        fun getName() = name

        fun getType() = type
    }

    /**
     * No getters are declared, so code outside this class cannot read these chat fields.
     */
    data class Chat(
        @SerializedName("id")
        private val id: String? = null,
        @SerializedName("operatorInvokeAllowed")
        private val operatorInvokeAllowed: Boolean? = null,
        @SerializedName("unreadMessageCount")
        private val unreadMessageCount: Int? = null,
        @SerializedName("lastReadInboxMessageId")
        private val lastReadInboxMessageId: Int? = null,
        @SerializedName("lastReadOutboxMessageId")
        private val lastReadOutboxMessageId: String? = null,
        @SerializedName("participants")
        private val participants: ArrayList<String>? = null,
        @SerializedName("lastMessage")
        private val lastMessage: LastMessage? = null,
    )

    data class Data(
        @SerializedName("chat")
        private val chat: Chat? = null,
        @SerializedName("users")
        private val users: ArrayList<Users>? = null,
    ) {
        fun getUsers() = users
    }

    data class LastMessage(
        @SerializedName("fromId")
        private val fromId: String? = null,
        @SerializedName("text")
        private val text: String? = null,
        @SerializedName("id")
        private val id: Int? = null,
        @SerializedName("createdAt")
        private val createdAt: Int? = null,
    )
}
