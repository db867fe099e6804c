/*
 * Device vendor and model strings, read by Gson under the keys vendor and model.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class DeviceModel(
    @SerializedName("vendor") val vendor: String,
    @SerializedName("model") val model: String,

    )
