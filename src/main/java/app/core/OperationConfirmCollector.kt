package app.core

import androidx.lifecycle.lifecycleScope
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import kotlinx.coroutines.flow.FlowCollector

/** The answers of the confirm dialog's operation: kind 1 a payout, any other kind a deposit. */
class OperationConfirmCollector(
    private val dialog: OperationConfirmDialog,
    private val kind: Int,
) : FlowCollector<ApiEvent<*>> {
    override suspend fun emit(value: ApiEvent<*>) {
        if (kind != 1) return dialog.handleResult(value)
        val action = dialog.viewModel.toConfirmAction(value) ?: return
        dialog.binding.btnOk.isEnabled = true
        ConfirmDialogAction(action, dialog)(dialog.lifecycleScope)
    }
}
