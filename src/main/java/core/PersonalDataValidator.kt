package core

import app.core.PersonalDataInput
import app.core.Validators
import com.lorrabex.base.domain.language.TranslateStingHandler

/**
 * Puts the personal-data step's messages in the chosen language: each failure's text is
 * translated once and kept in Validators.messages, where the fields read it.
 */
class PersonalDataValidator(private val translator: TranslateStingHandler) {

    suspend fun loadMessages() {
        for (input in PersonalDataInput.entries) {
            if (input == PersonalDataInput.OK) continue
            Validators.messages[input] = translator.getString(input.messageRes)
        }
    }
}
