/*
 * Sets the hint label for the contact field. The label is visible only when the state holds a
 * phone. Its text is the Telegram nickname label, the phone number label, or blank.
 */
package app.core

import android.view.View
import com.lorrabex.base.R
import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment

suspend fun PhoneHintBinder(
    binding: RegisterBinding,
    state: ContactDataState,
    isTelegram: Boolean,
    fragment: RegisterContactDataFragment,
    showPhone: Boolean
) {
    val textView = binding.hintLabel
    val phone = state.phone
    
    textView.setVisibility(if (phone != null) View.VISIBLE else View.GONE)
    
    // isTelegram takes precedence over showPhone. For example, isTelegram=false with
    // showPhone=false blanks the text while the label may still be visible.
    val hintText: CharSequence = if (!isTelegram) {
        if (showPhone) {
            fragment.translate.getString(R.string.phone_number) as CharSequence
        } else {
            ""
        }
    } else {
        fragment.translate.getString(R.string.telegram_nickname) as CharSequence
    }
    
    textView.setText(hintText)
}
