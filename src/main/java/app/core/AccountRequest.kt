/*
 * Request body carrying an optional user id, which Gson writes as userId.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class AccountRequest(
    @SerializedName("userId")
    private val userId: Long?
)
