/*
 * Gson fills these fields from the capitalised JSON keys named in SerializedName; every field but
 * success is nullable, so absent keys come through as null.
 */
package com.lorrabex.deposite.data.api.model.result

import com.google.gson.annotations.SerializedName

data class CheckWithdrawalCodeResultModelApi(

    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Sum")
    val sum: Double?,
    @SerializedName("Close")
    val closed: Boolean?,
    @SerializedName("ErrorId")
    val errorId: Int?
)
