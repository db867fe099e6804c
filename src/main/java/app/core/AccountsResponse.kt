/*
 * Gson-mapped API response holding a success flag, an optional message and an optional list of
 * Long values, with value equality over all three fields.
 */
package app.core

import com.google.gson.annotations.SerializedName

class AccountsResponse {
    @SerializedName("Success")
    val success: Boolean = false
    @SerializedName("Message")
    var message: String? = null
    @SerializedName("Data")
    val data: List<Long>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountsResponse) return false

        if (success != other.success) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with the usual 31 multiplier; null fields count as 0, so objects that
        // equals treats as equal always hash alike.
        var result = success.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountsResponseModel(success=$success, message=$message, data=$data)"
    }
}
