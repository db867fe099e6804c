package app.core

import com.google.gson.annotations.SerializedName

/**
 * Body of the user lookup: the cashier's cash id and the searched user id as a decimal string.
 */
data class FindUserRequestModel(
    @SerializedName("cashId") val cashId: Long,
    @SerializedName("userId") val userId: String,
)
