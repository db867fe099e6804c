package app.core

import com.lorrabex.mobcash.presentation.MainActivity

/**
 * Collects the main view model's balance flow in [MainActivity].
 */
class MainActivityCollector(
    private val activity: MainActivity
) {
    suspend fun run() {
        // Suspends for as long as the balance source keeps emitting.
        activity.mainViewModel.balanceSource.observe().collect(BalanceCollector(activity, 2))
    }
}
