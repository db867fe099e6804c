/*
 * Holds the registration request body that Gson serializes. Each field is written under the JSON
 * key in its SerializedName, and every field is nullable.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RegisterRequestModel(
    @SerializedName("firstName")
    private val firstName: String?,
    @SerializedName("lastName")
    private val lastName: String?,
    @SerializedName("birthDate")
    private val birthDate: String?,
    @SerializedName("promoCode")
    private val promoCode: String?,
    @SerializedName("countryId")
    private val countryId: Int?,
    @SerializedName("email")
    private val email: String?,
    @SerializedName("contactBy")
    private val contactBy: Int?,
    @SerializedName("phoneCode")
    private val phoneCode: String?,
    @SerializedName("phoneNumber")
    private val phoneNumber: String?,
    @SerializedName("nickname")
    private val nickname: String?
) {
    /**
     * Prints every field, including email and phone, but labels the output RegisterRequestModelApi
     * instead of this class's name, so logged output shows that tag.
     */
    override fun toString(): String =
        "RegisterRequestModelApi(firstName=$firstName, lastName=$lastName, birthDate=$birthDate, " +
            "promoCode=$promoCode, countryId=$countryId, email=$email, contactBy=$contactBy, " +
            "phoneCode=$phoneCode, phoneNumber=$phoneNumber, nickname=$nickname)"
}
