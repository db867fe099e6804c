/*
 * Result body with lowercase keys: success defaults to false, message has no default.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RegisterResultModelApi(
    @SerializedName("success") var success: Boolean = false,
    @SerializedName("message") var message: String,
)
