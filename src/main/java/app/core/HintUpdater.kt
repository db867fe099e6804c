/*
 * Sets the chat input's hint to the translated write-your-question string; a null binding or any
 * other exception is recorded to Crashlytics instead of propagating.
 */
package app.core

import com.lorrabex.base.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

class HintUpdater(
    private val fragment: ChatFragment
){

    suspend operator fun invoke() {
        try {
            with(fragment) {
                with(binding!!) {
                    edtChatInput.setHint(
                        translateHandler.getString(
                            R.string.write_your_question
                        )
                    )
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
