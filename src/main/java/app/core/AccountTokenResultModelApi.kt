/*
 * Gson model of an account token reply with a Success flag and optional Message.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class AccountTokenResultModelApi(
    @SerializedName("Success")
    val success: Boolean = false,

    @SerializedName("Message")
    val message: String? = null
)
