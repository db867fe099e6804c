/*
 * Builds the JSON body for the cash-desk operation call, tying an amount to a desk, operation and
 * session.
 */
package com.lorrabex.deposite.data.api.model.request

import com.google.gson.annotations.SerializedName

data class DepositInkassRequestModelApi(
    @SerializedName("summa")
    val summa: Double,
    @SerializedName("cashdeskId")
    val cashdeskId: Long,
    @SerializedName("operId")
    val operId: Int,
    @SerializedName("sessionId")
    val sessionId: Long,
    @SerializedName("comment")
    val comment: String = "default",
)
