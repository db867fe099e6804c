/*
 * Suspending block that collects the activity view model's unread-message flow for UserRole.USER
 * into a BalanceCollector sharing this scope and activity.
 */
package app.core

import com.lorrabex.mobcash.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class ActivityFlowCollector(
    val activity: MainActivity,
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(scope: CoroutineScope2) {
        val viewModel = activity.mainViewModel
        viewModel.getUnreadMessageUseCase(UserRole.USER)
            .collect(BalanceCollector(scope, activity))
    }
}
