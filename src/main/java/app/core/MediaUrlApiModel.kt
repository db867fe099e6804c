/*
 * Gson model for a message carrying a media URL: type and invocationId at the top level, and a
 * result with a status and data holding the uri and its expiryIn.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable and defaults to null, so a missing JSON key leaves it null.
 */
data class MediaUrlApiModel(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("invocationId") val invocationId: Int? = null,
    @SerializedName("result") val result: MediaUrlResult? = null
) {
    data class MediaUrlResult(
        @SerializedName("data") val data: MediaUrlData? = null,
        @SerializedName("status") val status: Int? = null
    ) {
        /**
         * Printed with the short labels Result and Data, not the class names.
         */
        override fun toString(): String = "Result(data=$data, status=$status)"
    }

    data class MediaUrlData(
        @SerializedName("uri") val uri: String? = null,
        @SerializedName("expiryIn") val expiryIn: Int? = null
    ) {
        override fun toString(): String = "Data(uri=$uri, expiryIn=$expiryIn)"
    }
}
