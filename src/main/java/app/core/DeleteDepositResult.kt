/*
 * Holds a deposit-deletion response that Gson fills from capitalized JSON keys. Only closed and
 * errorId are nullable, so they stay null when absent.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class DeleteDepositResult(

    @SerializedName("Summa")
    val summa: Float,

    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Message")
    val message: String,

    @SerializedName("Close")
    val closed: Boolean?,

    @SerializedName("ErrorId")
    val errorId: Int?,

    @SerializedName("Reboot")
    val reboot: Int,
)
