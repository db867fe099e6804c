package app.core

/**
 * The contact step of the registration as typed so far: the chosen channel, the phone (code and
 * number), the Telegram nickname and the e-mail, which checks are switched on, the e-mail the
 * server last refused as already used, and the message of each failed check (string ids).
 */
data class ContactDataState(
    @JvmField val contactType: ContactType? = null,
    @JvmField val phoneCode: String = "",
    @JvmField val phone: String = "",
    @JvmField val telegram: String = "",
    @JvmField val email: String? = null,
    @JvmField val checkEmail: Boolean = false,
    @JvmField val checkPhone: Boolean = false,
    @JvmField val checkTelegram: Boolean = false,
    @JvmField val usedEmail: String = "",
    @JvmField val phoneError: Int? = null,
    @JvmField val telegramError: Int? = null,
    @JvmField val emailError: Int? = null,
) {
    /**
     * True when every switched-on check passed, a channel is chosen, and the e-mail and the phone
     * number (which the server always asks for) are there, with the nickname for Telegram.
     */
    val isValid: Boolean
        get() = phoneError == null && telegramError == null && emailError == null &&
            contactType != null && !email.isNullOrBlank() && phone.isNotBlank() &&
            (contactType != ContactType.TELEGRAM || telegram.isNotBlank())
}
