package app.core

import com.lorrabex.base.R

/**
 * The channel a registered player is contacted by. The name is what TABLE_REG_CONTACT_DATA
 * stores; [contactBy] is the number the Register request sends as contactBy.
 */
enum class ContactType(val labelRes: Int, val iconRes: Int, val contactBy: Int) {
    EMAIL(R.string.email_address, 0, 1),
    PHONE(R.string.phone_number, R.drawable.ic_phone, 2),
    TELEGRAM(R.string.telegram, R.drawable.ic_telegram, 3),
    WHATSAPP(R.string.watsapp, R.drawable.ic_whatsapp, 4),
    VIBER(R.string.viber, 0, 5);

    /** The string shown for this type in the contact field. */
    val resourceRef: Int
        get() = labelRes

    /** Phone, WhatsApp and Viber are reached by a phone number; Telegram by a nickname. */
    val byPhone: Boolean
        get() = this == PHONE || this == WHATSAPP || this == VIBER

    companion object {
        /** Maps the key the contact-type dialog posts ("telegram", "whatsapp", ...) to a type. */
        @JvmStatic
        fun fromKey(key: String?): ContactType? =
            entries.firstOrNull { it.name.equals(key?.trim(), ignoreCase = true) }
    }
}
