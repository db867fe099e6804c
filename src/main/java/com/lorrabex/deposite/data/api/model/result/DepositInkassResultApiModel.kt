/*
 * Gson maps a reply's Move, Success and Message keys here; all three fields are declared
 * non-nullable.
 */
package com.lorrabex.deposite.data.api.model.result

import com.google.gson.annotations.SerializedName

data class DepositInkassResultApiModel(

    @SerializedName("Move")
    val move: Int,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String
)
