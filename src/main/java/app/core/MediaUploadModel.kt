/*
 * Gson-mapped upload response carrying the stored media's id and file name.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class MediaUploadModel(
    @SerializedName("mediaId") val mediaId: String,
    @SerializedName("fileName") val fileName: String
)
