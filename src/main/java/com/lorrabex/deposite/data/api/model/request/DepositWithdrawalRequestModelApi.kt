/*
 * Builds the JSON body for a payout, with the code and the user token.
 */
package com.lorrabex.deposite.data.api.model.request

import com.google.gson.annotations.SerializedName

data class DepositWithdrawalRequestModelApi(
    @SerializedName("code")
    val code: String,
    @SerializedName("userToken")
    val userToken: String
)
