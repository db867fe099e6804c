/*
 * Carries one result object that Gson fills from JSON, matching each field to its capitalised key.
 */
package com.lorrabex.deposite.data.api.model.result

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves the nullable fields null and success, closed or reboot at false or 0.
 */
data class DepositWithdrawalResulModelApi(
    @SerializedName("Summa")
    val summa: Double?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Close")
    val closed: Boolean,
    @SerializedName("ErrorId")
    val errorId: Int?,
    @SerializedName("Reboot")
    val reboot: Int
)
