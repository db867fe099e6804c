/*
 * Starts CollectMediaFlowCoroutine in the view model's own scope, so it runs alongside and
 * outlives this call, then suspends collecting state into a FlowDispatcher.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.lorrabex.registr.presentation.dialog.CountryDialog
import kotlinx.coroutines.launch

internal suspend fun CountryDialogCollector(dialog: CountryDialog) {
    val viewModel = dialog.vm
    viewModel.viewModelScope.launch(block = CollectMediaFlowCoroutine(viewModel, null))

    dialog.vm.state.collect(FlowDispatcher(dialog, 2))
}
