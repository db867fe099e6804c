/*
 * Collects the main view model's observed balance into a BalanceCollector built from the activity
 * and 5, suspending while the flow runs.
 */
package app.core

import com.lorrabex.mobcash.presentation.MainActivity

class MainActivityCollector2(private val activity: MainActivity) {

    suspend fun run() {
        val flow = activity.mainViewModel.balanceRepository.observeBalance()
        flow.collect(BalanceCollector(activity, 5))
    }

}
