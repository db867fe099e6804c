/*
 * Gson request body that asks for a media download link. The given payload carries the media id,
 * and the other three fields always serialize with the same fixed values. Equality and hashing are
 * by value over all four fields.
 */
package app.core

import com.google.gson.annotations.SerializedName

    class MediaUrlRequest(
    @SerializedName("payload")
    private val payload : MediaUrlPayload) {

    /**
     * Serialized under the key mediaId; two payloads are equal exactly when their ids are equal.
     */
    class MediaUrlPayload(
        @SerializedName("mediaId")
        private val mediaId : String)
    {
        override fun toString(): String {
            return "Payload(mediaId=$mediaId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MediaUrlPayload) return false

            if (mediaId != other.mediaId) return false

            return true
        }

        override fun hashCode(): Int {
            return mediaId.hashCode()
        }
    }

    /**
     * Fixed at 2 for every request; this field and the next two are not constructor parameters.
     */
    @SerializedName("invocationId")
    private val invocationId : Int = 2

    @SerializedName("type")
    private val type : Int = 1

    @SerializedName("target")
    private val target : String = "GetDownloadMediaLink"


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaUrlRequest) return false

        if (payload != other.payload) return false
        if (invocationId != other.invocationId) return false
        if (type != other.type) return false
        if (target != other.target) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payload.hashCode()
        result = 31 * result + invocationId
        result = 31 * result + type
        result = 31 * result + target.hashCode()
        return result
    }

    override fun toString(): String {
        // The label printed is GetMediaUrlModel, not the class name.
        return "GetMediaUrlModel(payload=$payload, invocationId=$invocationId, type=$type, target=$target)"
    }
}
