package app.core

import com.google.gson.annotations.SerializedName

/**
 * Reply of the country list used by the registration: on success data holds the countries, else
 * error holds the server's text.
 */
data class CountriesResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error") val error: String?,
    @SerializedName("data") val data: List<CountryResponse>?,
)

data class CountryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("phoneCode") val code: String,
)

typealias DataWrapper = CountriesResponse
