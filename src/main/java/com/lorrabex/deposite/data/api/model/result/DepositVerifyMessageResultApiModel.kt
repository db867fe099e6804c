/*
 * Gson maps the MesId and Message keys here; DepositVerifyResultApiModel nests this class as its
 * message field.
 */
package com.lorrabex.deposite.data.api.model.result

import com.google.gson.annotations.SerializedName

data class DepositVerifyMessageResultApiModel(

    @SerializedName("MesId")
    val mesId: Int,
    @SerializedName("Message")
    val message: String
)
