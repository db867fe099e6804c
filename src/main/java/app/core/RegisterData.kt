package app.core

/** Everything the two registration steps collected, as it goes into the Register request. */
data class RegisterData(
    val name: String?,
    val surname: String?,
    val dateBirthday: String?,
    val promo: String?,
    val countryId: Int?,
    val email: String?,
    val contactType: ContactType?,
    val phoneCode: String?,
    val phone: String?,
    val telegram: String?,
)
