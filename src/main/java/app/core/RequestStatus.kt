/*
 * Gson model of a status reply with a success flag, a message, a status number and a verification
 * code. Gson fills the private fields through their capitalized keys, and keys missing from the
 * JSON leave success false and the rest null. The getters only read, and equals and hashCode
 * compare all four fields.
 */
package app.core

import com.google.gson.annotations.SerializedName

    class RequestStatus {

    @SerializedName("Success")
    private var success = false

    @SerializedName("Message")
    private var message: String? = null

    @SerializedName("Status")
    private var status: Int? = null

    @SerializedName("VerificationCode")
    private var code: String? = null

    fun getSuccess(): Boolean {
        return success
    }

    fun getMessage(): String? {
        return message
    }

    fun getStatus(): Int? {
        return status
    }

    fun getCode(): String? {
        return code
    }

    override fun toString(): String {
        return "RequestStatusApiModel(" +
                "success=$success, " +
                "message=$message, " +
                "status=$status, " +
                "code=$code)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestStatus) return false

        if (success != other.success) return false
        if (message != other.message) return false
        if (status != other.status) return false
        if (code != other.code) return false

        return true
    }

    /**
     * Uses 31 as the multiplier and counts null fields as 0, matching equals over the same four
     * fields.
     */
    override fun hashCode(): Int {
        var result = success.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }
}
