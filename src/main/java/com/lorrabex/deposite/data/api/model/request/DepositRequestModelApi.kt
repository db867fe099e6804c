/*
 * Builds the JSON body for adding a deposit, with amount, user token and app GUID.
 */
package com.lorrabex.deposite.data.api.model.request

import com.google.gson.annotations.SerializedName

data class DepositRequestModelApi(
    @SerializedName("amount")
    val sum: Double,
    @SerializedName("userToken")
    val userToken: String,
    @SerializedName("appGuid")
    val appGuid: String
)
