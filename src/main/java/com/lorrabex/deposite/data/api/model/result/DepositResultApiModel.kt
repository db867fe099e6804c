/*
 * Gson maps this reply here; summa and success are declared non-nullable, while message, closed,
 * reboot and errorId stay nullable, and the key Close fills closed.
 */
package com.lorrabex.deposite.data.api.model.result

import com.google.gson.annotations.SerializedName

data class DepositResultApiModel(

    @SerializedName("Summa")
    val summa: Double,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Close")
    val closed: Boolean?,
    @SerializedName("Reboot")
    val reboot: Int?,
    @SerializedName("ErrorId")
    val errorId: Int?
)
