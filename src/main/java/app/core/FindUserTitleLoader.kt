package app.core

import android.graphics.drawable.Drawable
import com.lorrabex.deposite.presentation.finduser.FindUserFragment

class FindUserTitleLoader(
    private val messageId: Int?,
    private val fragment: FindUserFragment,
    private val error: ApiError,
    private val icon: Drawable?,
    private val position: Int,
) {
    suspend operator fun invoke() {
        fragment.showError(
            icon = icon,
            position = position,
            message = messageId
                ?.let { fragment.translate.getString(it) }
                ?: error.errorType?.name
        )
    }
}
