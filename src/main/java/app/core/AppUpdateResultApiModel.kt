/*
 * Gson model of an app-update response; every field is nullable, so a key absent from the JSON
 * leaves its property null.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * The JSON key versionCode is read into targetVersion; the other keys keep their own names.
 */
data class AppUpdateResultApiModel(
    @field:SerializedName("versionCode")
    val targetVersion: Int?,
    @field:SerializedName("updateURL")
    val updateURL: String?,
    @field:SerializedName("fullUpdateURL")
    val fullUpdateURL: String?,
    @field:SerializedName("requiredFor")
    val requiredFor: List<Int>?,
    @field:SerializedName("blockedFor")
    val blockedFor: List<Int>?,
    @field:SerializedName("minSupported")
    val minSupported: Int?,
)
