/*
 * Sets the binding's hint field to the nickname hint the fragment builds, each time it is invoked.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment

internal class RegisterHintUpdater(
    private val binding: RegisterBinding,
    private val fragment: RegisterContactDataFragment
) {
    suspend operator fun invoke() {
        binding.hintField.hint = fragment.buildNicknameHint()
    }
}
