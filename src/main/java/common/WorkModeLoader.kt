package common

import app.core.TranslateOwner
import app.core.TranslateTitleUpdater
import com.lorrabex.base.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the name of a day-looking mode (DAY, SYSTEM_DAY) on the profile, in the current language;
 * a newer translation replaces the one being shown.
 */
class WorkModeLoader(
    private val model: TranslateOwner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.translateFlowStringHandler.getString(R.string.day).collectLatest(TranslateTitleUpdater(model))
    }
}
