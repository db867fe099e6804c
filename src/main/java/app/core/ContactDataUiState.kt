package app.core

/**
 * What the contact step shows: the typed contact (with the string ids of failed checks), the
 * translated error texts of the e-mail and the phone number, whether the Telegram nickname field
 * is needed, and whether a Register call is running.
 */
data class ContactDataUiState(
    val contact: ContactDataState = ContactDataState(),
    val emailError: String? = null,
    val loginError: String? = null,
    val nicknameError: String? = null,
    val sending: Boolean = false,
) {
    val needNickName: Boolean
        get() = contact.contactType == ContactType.TELEGRAM
}
