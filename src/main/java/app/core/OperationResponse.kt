/*
 * Gson model of a single operation record. Every field except date is nullable and stays null when
 * its key is absent, while date falls back to 0.
 */
package app.core

import com.google.gson.annotations.SerializedName

class OperationResponse {
    @SerializedName("DateUnix")
    val date: Long = 0L

    @SerializedName("Sum")
    val sum: Double? = null

    @SerializedName("Move")
    val move: Int? = null

    @SerializedName("OperationId")
    val operationId: Long? = null

    @SerializedName("Cancel")
    val cancel: Boolean? = null

    @SerializedName("UserId")
    val userId: Long? = null

    @SerializedName("OperationHide")
    val operationHide: String? = null
}
