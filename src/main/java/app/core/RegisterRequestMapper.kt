package app.core

/** Builds the body of POST agentservice/registrations/Register from the collected data. */
class RegisterRequestMapper {

    fun map(data: RegisterData): RegisterRequestModel {
        val type = data.contactType
        return RegisterRequestModel(
            firstName = data.name?.trim(),
            lastName = data.surname?.trim(),
            birthDate = data.dateBirthday?.trim(),
            promoCode = data.promo?.trim()?.takeIf { it.isNotEmpty() },
            countryId = data.countryId,
            email = data.email?.trim(),
            contactBy = type?.contactBy,
            phoneCode = data.phoneCode,
            // Only digits of the number go out; a Telegram contact sends its nickname instead.
            phoneNumber = data.phone?.filter { it.isDigit() },
            nickname = if (type == ContactType.TELEGRAM) data.telegram?.trim()?.removePrefix("@") else null
        )
    }
}
