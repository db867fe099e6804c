package app.core

/**
 * What the contact step shows: the typed contact (with the string ids of failed checks), the
 * translated error texts of the e-mail and the phone number, whether the Telegram nickname field
 * is needed, and whether a Register call is running. A check of the whole state
 * (ContactValidator) records whether the contact passed in [isValid]; [initialEmail] is the
 * e-mail the step held when it was last taken up, later edits are compared against it.
 */
data class ContactDataUiState(
    val contact: ContactDataState = ContactDataState(),
    val emailError: String? = null,
    val loginError: String? = null,
    val nicknameError: String? = null,
    val sending: Boolean = false,
    val isValid: Boolean = false,
    val initialEmail: String? = null,
) {
    /** The typed e-mail. */
    val email: String?
        get() = contact.email

    val needNickName: Boolean
        get() = contact.contactType == ContactType.TELEGRAM
}

/** The contact step's state under the name the first commit's contact tasks know it by. */
typealias ContactState = ContactDataUiState
