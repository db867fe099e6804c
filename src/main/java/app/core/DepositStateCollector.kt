package app.core

import android.view.View
import androidx.core.os.bundleOf
import com.lorrabex.deposite.presentation.deposit.DepositDialog
import com.lorrabex.mobcash.R

/**
 * Shows the deposit dialog's state: the reason a sum was refused under the field, or, once the
 * sum passed, the confirm dialog with the deposit under KEY_OPERATION_CONFIRM.
 */
class DepositStateCollector(private val dialog: DepositDialog) {

    suspend operator fun invoke() {
        dialog.viewModel.depositState.collect { state ->
            val error = dialog.binding.textException
            when (state) {
                is String -> {
                    error.text = state
                    error.visibility = View.VISIBLE
                }
                is OperationConfirmModel -> {
                    error.visibility = View.GONE
                    // Back from the confirm dialog, the same sum is not confirmed a second time.
                    dialog.viewModel.depositState.value = null
                    dialog.navigation.navigate(R.id.operationConfirmDialog, args = bundleOf("KEY_OPERATION_CONFIRM" to state))
                }
                else -> error.visibility = View.GONE
            }
        }
    }
}
