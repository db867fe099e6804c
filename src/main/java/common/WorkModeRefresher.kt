package common

import app.core.TranslateOwner
import app.core.TranslateTitleCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the name of a night-looking mode (NIGHT, SYSTEM_NIGHT) on the profile, in the current
 * language.
 */
class WorkModeRefresher(
    private val model: TranslateOwner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TranslateTitleCollector(model).collect()
    }
}
