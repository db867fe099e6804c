/*
 * Sends each translated night string to TranslateTitleUpdater. collectLatest cancels an unfinished
 * update when a newer translation arrives.
 */
package app.core

import com.lorrabex.base.R
import kotlinx.coroutines.flow.collectLatest

class TranslateTitleCollector(
    private val owner: TranslateOwner
) {
    suspend fun collect() {
        owner.translateFlowStringHandler.getString(R.string.night).collectLatest(TranslateTitleUpdater(owner))
    }
}
