/*
 * Shows an error snackbar on the location coordinates fragment, choosing the text from the failure
 * state.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.location.presentation.LocationCoordinatesFragment

class LocationErrorNotifier(
    private val failureState: ErrorResult3,
    private val fragment: LocationCoordinatesFragment
) {

    suspend fun report() {
        // The explicit message wins, then the cause's message, then the localized
        // unknown-exception text, so the snackbar always has text.
        val msg = failureState.errorMessage
            ?: failureState.cause?.message
            ?: fragment.translator.getString(R.string.unknown_exception)
        fragment.pushNotificationManager.showSnackbar(
            fragment.translator.getString(R.string.exception),
            msg,
            NotificationType.ERROR
        )
    }
}
