/*
 * Gson model of a balance response, where each serialized name maps a JSON key. Only the two
 * balances are readable outside the class.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * API-модель ответа с балансом.
 */
data class BalanceResultApiModel(
    @SerializedName("Close")
    private val closed: Boolean?,
    @SerializedName("ErrorId")
    private val errorId: Int?,
    @SerializedName("Success")
    private val success: Boolean?,
    @SerializedName("Message")
    private val message: String?,
    @SerializedName("Balance")
    val balance: Double?,
    @SerializedName("ImperiumBalance")
    val imperiumBalance: Double?,
) {
    /**
     * Builds a successful, open-account result: closed false, success true, with no error id or
     * message.
     */
    constructor(balance: Double?, imperiumBalance: Double?) :
            this(false, null, true, null, balance, imperiumBalance)
}
