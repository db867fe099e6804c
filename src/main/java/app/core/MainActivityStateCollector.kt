package app.core

import com.lorrabex.mobcash.presentation.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MainActivityStateCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while the activity's unread-message count is collected; it never completes normally.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ActivityFlowCollector(activity).invoke(scope)
    }
}
