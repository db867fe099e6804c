/*
 * Shows an error snackbar on the fragment for errorInfo. PLAYER_NOT_FOUND and ENTER_ID_WEBUSER get
 * fixed translated texts, MESSAGE shows the error's own message, and any other or null type shows
 * an empty message; the title is always the partner_check text.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.deposite.presentation.finduser.FindUserFragment

internal class FindUserErrorNotifier(
    private val fragment: FindUserFragment,
    private val errorInfo: ErrorResult<*>
) {
    suspend fun notify() {
        val messageMapper = fragment.viewModel.errorMessageMapper
        val message = when (errorInfo.errorType as ErrorType?) {
            ErrorType.PLAYER_NOT_FOUND -> messageMapper.translator.getString(R.string.player_not_found)
            ErrorType.ENTER_ID_WEBUSER -> messageMapper.translator.getString(R.string.enter_id_webuser)
            ErrorType.MESSAGE          -> errorInfo.message.toString()
            else                       -> ""
        }
        val title = fragment.viewModel.translator.getString(R.string.partner_check)
        fragment.snackbarHelper.showSnackbar(title, message, NotificationType.ERROR)
    }
}
