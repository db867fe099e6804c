package app.core

import com.google.gson.annotations.SerializedName

/**
 * Body of the single-notification request: the notification's id, as in StatusRequest.
 */
data class NotificationIdRequest(
    @SerializedName("id") val id: String,
)
