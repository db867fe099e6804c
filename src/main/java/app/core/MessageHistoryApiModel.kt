/*
 * Describes a message-history reply as Gson reads it from JSON: an envelope with type, invocation
 * id and result, a result with status and data, and data holding lists of messages and users.
 * Every field is nullable and starts as null, so a key absent from the JSON stays null. Each class
 * overrides equals, hashCode and toString over all its serialized fields, so equality goes by
 * content down the whole tree: two envelopes are equal only when their nested results, data,
 * message lists and users all match field by field.
 */
package app.core

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MessageHistoryApiModel {
    @SerializedName("type")
    var type: Int? = null

    @SerializedName("invocationId")
    var invocationId: Int? = null

    @SerializedName("result")
    var result: HistoryResult? = null

    /**
     * Value equality over type, invocationId and result; result compares through
     * HistoryResult.equals, so the check descends the whole nested tree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageHistoryApiModel) return false

        if (type != other.type) return false
        if (invocationId != other.invocationId) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // Named result1 so the property result stays reachable below. Nulls count as 0 and each
        // step multiplies by 31: type 1, invocationId 2 and a null result give 1, then 31*1+2=33,
        // then 31*33+0=1023.
        var result1 = type?.hashCode() ?: 0
        result1 = 31 * result1 + (invocationId?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "MessageHistoryApiModel(type=$type, invocationId=$invocationId, result=$result)"
    }

    class HistoryResult {
        @SerializedName("data")
        var data: HistoryData? = null

        @SerializedName("status")
        var status: Int? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HistoryResult) return false

            // data compares through HistoryData.equals, so two results match only if their
            // messages and users match too.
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
            return "Result(data=$data, status=$status)"
        }


    }

    class HistoryData {
        @SerializedName("messages")
        var messages: ArrayList<HistoryMessage>? = null

        @SerializedName("users")
        var users: ArrayList<HistoryUser>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HistoryData) return false

            // List equality is ordered and element-wise, so the same messages in a different order
            // make two data objects unequal, and a null list differs from an empty one.
            if (messages != other.messages) return false
            if (users != other.users) return false

            return true
        }

        override fun hashCode(): Int {
            var result = messages?.hashCode() ?: 0
            result = 31 * result + (users?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data(messages=$messages, users=$users)"
        }

        class HistoryMessage {
            @SerializedName("id")
            var id: Int? = null

            @SerializedName("createdAt")
            var createdAt: Int? = null

            @SerializedName("type")
            var type: String? = null

            @SerializedName("media")
            val media: ApiMedia? = null

            @SerializedName("fromId")
            var fromId: String? = null

            @SerializedName("text")
            var text: String? = null

            @SerializedName("medias")
            val medias: List<ApiMedia>? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is HistoryMessage) return false

                // Compares all seven fields, including both the single media and the medias list,
                // so messages that differ only in attachments are unequal.
                if (fromId != other.fromId) return false
                if (text != other.text) return false
                if (type != other.type) return false
                if (id != other.id) return false
                if (createdAt != other.createdAt) return false
                if (media != other.media) return false
                if (medias != other.medias) return false

                return true
            }

            /**
             * Folds in all seven fields that equals compares, with null as 0, so equal messages
             * always hash alike.
             */
            override fun hashCode(): Int {
                var result = fromId?.hashCode() ?: 0
                result = 31 * result + (text?.hashCode() ?: 0)
                result = 31 * result + (type?.hashCode() ?: 0)
                result = 31 * result + (id?.hashCode() ?: 0)
                result = 31 * result + (createdAt?.hashCode() ?: 0)
                result = 31 * result + (media?.hashCode() ?: 0)
                result = 31 * result + (medias?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Messages(fromId=$fromId, text=$text, type=$type, id=$id, createdAt=$createdAt, media=$media, medias=$medias)"
            }
        }

    }

    class HistoryUser {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("name")
        var name: String? = null

        /**
         * The JSON key is the literal $type; the backslash only stops Kotlin from reading $ as a
         * string template.
         */
        @SerializedName("\$type")
        var type: String? = null

        /**
         * Builds a user in code from its three fields; the empty constructor below leaves all
         * three null.
         */
        constructor(id: String?, name: String?, type: String?) {
            this.id = id
            this.name = name
            this.type = type
        }

        constructor() {}

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HistoryUser) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Users(id=$id, name=$name, type=$type)"
        }

    }
}
