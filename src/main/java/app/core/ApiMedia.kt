/*
 * Gson model of a media item: id, type, byte size, MIME type, an optional link and optional lists
 * of thumbnails and attributes.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ApiMedia(
    @SerializedName("id")
    var id: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("size")
    var size: Int,

    @SerializedName("mimeType")
    var mimeType: String,

    @SerializedName("link")
    var link: String?,

    @SerializedName("thumbs")
    var thumbs: List<Thumb>?,

    @SerializedName("attributes")
    var attributes: List<Attribute>?
) {

    /**
     * A thumbnail's type and its bytes as a string; either field may be null.
     */
    data class Thumb(

        @SerializedName("type")
        var type: String?,

        @SerializedName("bytes")
        var bytes: String?
    )

    /**
     * A named attribute with its type; either may be absent from the JSON.
     */
    data class Attribute(

        @SerializedName("name")
        var name: String?,

        @SerializedName("type")
        var type: String?
    )
}
