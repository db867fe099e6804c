/*
 * Shows an error on the find-user fragment using the given background and text appearance.
 */
package app.core

import android.graphics.drawable.Drawable
import com.lorrabex.deposite.presentation.finduser.FindUserFragment

class FindUserTitleLoader(
    private val messageId: Int?,
    private val fragment: FindUserFragment,
    private val error: ErrorResult<*>,
    private val background: Drawable?,
    private val textAppearance: Int,
) {
    suspend operator fun invoke() {
        // The message is the translated messageId when one is given. Otherwise it is
        // error.message, and failing that the name of errorType.
        fragment.showError(
            background = background,
            textAppearance = textAppearance,
            message = messageId
                ?.let { fragment.translateHandler.getString(it) }
                ?: error.message ?: error.errorType?.name
        )
    }
}
