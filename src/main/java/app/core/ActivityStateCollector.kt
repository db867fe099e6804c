/*
 * Forwards the main view model's network liveness flow to the navigator's network-problem dialog.
 * Invoking the object with a scope starts the collection, which suspends while the flow stays
 * active.
 */
package app.core

import com.lorrabex.mobcash.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ActivityStateCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    private val networkState: Flow<Boolean>
        get() = activity.mainViewModel.networkChecker.isLiveAtomic

    /**
     * Only changes reach the dialog, so true, true, false calls it with true and then false.
     */
    suspend fun collectNetworkState() = networkState
        .distinctUntilChanged()
        .collect { hasNetwork(it) }

    override suspend fun invoke(scope: CoroutineScope) = collectNetworkState()

    private fun hasNetwork(hasInternet: Boolean) = activity.appNavigator.showNetworkProblemDialog(hasInternet)
}
