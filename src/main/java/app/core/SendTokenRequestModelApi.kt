/*
 * Request body carrying a single token that Gson serializes under "token".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class SendTokenRequestModelApi(
    @SerializedName("token")
    private val token: String,
)
