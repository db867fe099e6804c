package app.core

import com.google.gson.annotations.SerializedName

/**
 * Body of the geo save: the cash desk's position, under the same keys as the Geo block of the cash
 * settings that later return it.
 */
data class SaveGeoRequest(
    @SerializedName("GpsLatitude") val latitude: Float,
    @SerializedName("GpsLongitude") val longitude: Float,
)

// Other names the location code uses for this body.
typealias Coordinates = SaveGeoRequest
typealias ParamFive = SaveGeoRequest
