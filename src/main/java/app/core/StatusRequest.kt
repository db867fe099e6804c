/*
 * Gson request body that pairs a notification id with a status fixed at 1, serialized under the
 * keys "id" and "status".
 */
package app.core

import com.google.gson.annotations.SerializedName

class StatusRequest(@SerializedName("id") private val notificationId: String) {

    @SerializedName("status")
    private val status = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusRequest) return false

        if (notificationId != other.notificationId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The hash is 31 times the id's hash plus status, matching equals, which compares both fields.
     */
    override fun hashCode(): Int {
        var result = notificationId.hashCode()
        result = 31 * result + status
        return result
    }

    override fun toString(): String {
        return "SetNotificationStatusRequestModelApi(notificationId=$notificationId, status=$status)"
    }
}
