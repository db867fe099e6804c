/*
 * Fixed JSON body naming target "GetChat" with type 1, invocation id 0 and limit 999; no field can
 * change.
 */
package app.core

import com.google.gson.annotations.SerializedName

class ChatHubInvocation {
    @SerializedName("type")
    private val type = 1

    @SerializedName("invocationId")
    private val invocationId = 0

    @SerializedName("target")
    private val target = "GetChat"

    @SerializedName("limit")
    private val limit = 999
}
