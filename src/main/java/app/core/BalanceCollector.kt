package app.core

import com.lorrabex.mobcash.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Puts each unread-message count on the activity's support tab badge. */
class BalanceCollector(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val activity: MainActivity,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        activity.showBadge(value)
    }
}
