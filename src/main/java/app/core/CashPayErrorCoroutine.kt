/*
 * Launches a coroutine that shows an error snackbar for the cash-pay web fragment.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.depositepos.presentation.ui.CashPayWebFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.showCashPayError(fragment: CashPayWebFragment, messageId: Int) =
    launch {
        // The title is always the translated exception string; messageId picks the translated body
        // text.
        SnackbarHelper.showSnackbar(
            fragment.pushNotificationManager,
            fragment.translateHandler.getString(R.string.exception),
            fragment.translateHandler.getString(messageId),
            NotificationType.ERROR
        )
    }
