/*
 * Fills the contact input field with the fragment's translated string for the given contact type's
 * resource.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment

internal suspend fun ContactDataTextSetter(binding: RegisterBinding, fragment: RegisterContactDataFragment, contactType: ContactType){
    binding.contactInput.setText(fragment.translate.getString(contactType.resourceRef))
}
