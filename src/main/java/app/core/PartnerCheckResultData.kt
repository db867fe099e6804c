/*
 * Holds a partner-check reply that Gson fills from the MesId and Message keys. Two replies are
 * equal when both fields match.
 */
package app.core

import com.google.gson.annotations.SerializedName

class PartnerCheckResultData {
    @SerializedName("MesId")
    val mesId = 0


    @SerializedName("Message")
    val message: String = ""


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerCheckResultData) return false

        if (mesId != other.mesId) return false
        if (message != other.message) return false

        return true
    }

    /**
     * This follows the usual 31-multiplier scheme, so objects that are equal get the same hash.
     * For example, mesId 2 and a message hash of 5 give 67.
     */
    override fun hashCode(): Int {
        var result = mesId.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "PartnerCheckResultData(mesId=$mesId, message=$message)"
    }
}
