/*
 * Gson model of a chat message envelope. The outer object carries a type, an invocation id and a
 * result; the result wraps a status and message data; the data holds sender, text, id, creation
 * time and media. Fields are private and filled by Gson through reflection. Callers reach the
 * message only through getResult, then getData, then the data's getters, and each of these may
 * return null. Every class compares and hashes all its fields, so equality of envelopes walks down
 * into MessageData and its media.
 */
package app.core

import com.google.gson.annotations.SerializedName

class UserMessageApiModel {
    /**
     * Every field starts null and stays null when the JSON lacks its key, hence the nullable
     * types.
     */
    @SerializedName("type")
    private var type: Int? = null
    @SerializedName("invocationId")
    private var invocationId: Int? = null
    @SerializedName("result")
    private var result: MessageResult? = null

    /**
     * The only accessor on the envelope. type and invocationId have no getter and show only
     * through equals, hashCode and toString.
     */
    fun getResult(): MessageResult? {
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserMessageApiModel) return false
        if (type != other.type) return false
        if (invocationId != other.invocationId) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        // Named result1 because result is already the field name. The nested part comes from
        // MessageResult.hashCode.
        var result1 = type?.hashCode() ?: 0
        result1 = 31 * result1 + (invocationId?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "UserMessageApiModel(type=$type, invocationId=$invocationId, result=$result)"
    }

    /**
     * Payload of one message. channel and userAgentId have no getters and take part only in
     * equality, hashing and the string form.
     */
    class MessageData {
        @SerializedName("fromId")
        private var fromId: String? = null
        @SerializedName("text")
        private var text: String? = null
        @SerializedName("channel")
        private var channel: String? = null
        @SerializedName("userAgentId")
        private var userAgentId: Int? = null
        @SerializedName("type")
        private var type: String? = null
        @SerializedName("id")
        private var id: Int? = null
        /**
         * createdAt is an Int, so a JSON number outside Int range makes Gson reject the document.
         */
        @SerializedName("createdAt")
        private var createdAt: Int? = null
        /**
         * media and medias are vals, yet Gson still fills them by reflection. A single media and a
         * list are kept independently, and either or both may be null.
         */
        @SerializedName("media")
        private val media: ApiMedia? = null
        @SerializedName("medias")
        private val medias: List<ApiMedia>? = null

        fun getCreatedAt(): Int? {
            return createdAt
        }

        fun getFromId(): String? {
            return fromId
        }

        fun getId(): Int? {
            return id
        }

        fun getMedia(): ApiMedia? {
            return media
        }

        fun getMedias(): List<ApiMedia>? {
            return medias
        }

        fun getText(): String? {
            return text
        }

        fun getType(): String? {
            return type
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageData) return false
            if (fromId != other.fromId) return false
            if (text != other.text) return false
            if (channel != other.channel) return false
            if (userAgentId != other.userAgentId) return false
            if (type != other.type) return false
            if (id != other.id) return false
            if (createdAt != other.createdAt) return false
            if (media != other.media) return false
            // medias uses List equality, comparing element by element through ApiMedia.equals.
            if (medias != other.medias) return false
            return true
        }

        override fun hashCode(): Int {
            var result = fromId?.hashCode() ?: 0
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + (channel?.hashCode() ?: 0)
            result = 31 * result + (userAgentId?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (createdAt?.hashCode() ?: 0)
            result = 31 * result + (media?.hashCode() ?: 0)
            result = 31 * result + (medias?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The label reads Data, not MessageData, so searches in printed output must use that
            // prefix.
            val sb = StringBuilder()
            sb.append("Data(fromId=").append(fromId)
                .append(", text=").append(text)
                .append(", channel=").append(channel)
                .append(", userAgentId=").append(userAgentId)
                .append(", type=").append(type)
                .append(", id=").append(id)
                .append(", createdAt=").append(createdAt)
                .append(", media=").append(media)
                .append(", medias=").append(medias)
                .append(")")
            return sb.toString()
        }
    }

    /**
     * Wraps the message data with a status code; status has no getter.
     */
    class MessageResult {
        @SerializedName("data")
        private var data: MessageData? = null
        @SerializedName("status")
        private var status: Int? = null

        fun getData(): MessageData? {
            return data
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageResult) return false
            if (data != other.data) return false
            if (status != other.status) return false
            return true
        }

        override fun hashCode(): Int {
            var result = data?.hashCode() ?: 0
            result = 31 * result + (status?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Printed with the label Result, and the nested data prints through
            // MessageData.toString.
            return "Result(data=$data, status=$status)"
        }
    }
}
