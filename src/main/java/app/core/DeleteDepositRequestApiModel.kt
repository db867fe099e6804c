/*
 * Gson-serialized request body holding the fields operId and userToken.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class DeleteDepositRequestApiModel(
    @SerializedName("operId") private val operId: Long,
    @SerializedName("userToken") private val userToken: String
)
