/*
 * Fills the three contact-type rows of a dialog's binding with translated labels and icons, in the
 * fixed order phone, Telegram, WhatsApp.
 */
package app.core

import com.lorrabex.registr.presentation.dialog.ChooseTypeContactDialog

internal class ContactTypeLabelsUpdater(
    private val dialog: ChooseTypeContactDialog,
    private val binding: ContactTypeBinding
) {
    /**
     * Each row gets its text before its icon. The label and the icon come from the same
     * ContactType entry, so they cannot mismatch within a row.
     */
    suspend fun update() {
        val firstTypeStr = dialog.translator.getString(ContactType.PHONE.labelRes)
        binding.firstTypeItem.setContactText(firstTypeStr)
        binding.firstTypeItem.setContactIcon(ContactType.PHONE.iconRes)

        val secondTypeStr = dialog.translator.getString(ContactType.TELEGRAM.labelRes)
        binding.secondTypeItem.setContactText(secondTypeStr)
        binding.secondTypeItem.setContactIcon(ContactType.TELEGRAM.iconRes)

        val thirdType = dialog.translator.getString(ContactType.WHATSAPP.labelRes)
        binding.thirdTypeItem.setContactText(thirdType)
        binding.thirdTypeItem.setContactIcon(ContactType.WHATSAPP.iconRes)
    }
}
