package app.core

import com.lorrabex.mobcash.presentation.MainActivity

class MainActivityStateCollector(
    private val activity: MainActivity,
) {
    /**
     * Returns Nothing because collecting this flow never completes normally.
     */
    public suspend fun collect(): Nothing {
        val stateFlow = activity.mainViewModel.stateHolder.state
        stateFlow.collect(ActivityFlowCollector(activity, 6))
    }
}
