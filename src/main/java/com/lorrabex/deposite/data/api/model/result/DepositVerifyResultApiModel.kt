/*
 * Gson maps this reply here; its Message key holds a JSON object, parsed into
 * DepositVerifyMessageResultApiModel rather than a plain string.
 */
package com.lorrabex.deposite.data.api.model.result

import com.google.gson.annotations.SerializedName

data class DepositVerifyResultApiModel(

    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: DepositVerifyMessageResultApiModel
)
