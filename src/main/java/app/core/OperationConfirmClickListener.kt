package app.core

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The OK button of the confirm dialog: shows the loading, then sends the operation of the arguments. */
class OperationConfirmClickListener(private val dialog: OperationConfirmDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.showLoading()
        val operation = AccountOperationViewModel.getConfirmArgs(dialog.arguments)
        // An unknown type falls back to DEPOSIT; missing arguments give null.
        val operationKind = operation?.let { DepositType.byId[it.operationType] ?: DepositType.DEPOSIT }
        when (operationKind) {
            DepositType.DEPOSIT -> dialog.lifecycleScope.launch(Dispatchers.Main) { dialog.confirmDeposit() }
            DepositType.WITHDRAW -> dialog.lifecycleScope.launch(Dispatchers.Main) { dialog.confirmWithdraw() }
            // A partner check or a missing operation sends nothing after the loading is shown.
            DepositType.PARTNER_CHECK, DepositType.PARTNER, null -> Unit
        }
    }
}
