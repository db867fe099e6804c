/*
 * Fills the confirm dialog's texts from its fragment arguments. The title and operation label are
 * chosen from the deposit type, then the amount with currency symbol, the user id and the name are
 * copied in. When no confirm args can be read, nothing is set.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import kotlinx.coroutines.CoroutineScope

class OperationDialogBinder(
    private val dialog: OperationConfirmDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val args = AccountOperationViewModel.getConfirmArgs(dialog.arguments) ?: return

        dialog.binding.titleText.text = dialog.viewModel.translateHandler.getString(
            when (DepositType.byValue[args.operationType] ?: DepositType.DEPOSIT) {
                DepositType.DEPOSIT -> R.string.deposit
                DepositType.WITHDRAW -> R.string.details_withdraw
                DepositType.PARTNER_CHECK, DepositType.PARTNER -> R.string.partner_check_header
            })

        // Same mapping as the title, except that WITHDRAW uses the withdraw string instead of
        // details_withdraw.
        dialog.binding.operationText.text = dialog.viewModel.translateHandler.getString(
            when (DepositType.byValue[args.operationType] ?: DepositType.DEPOSIT) {
                DepositType.DEPOSIT -> R.string.deposit
                DepositType.WITHDRAW -> R.string.withdraw
                DepositType.PARTNER_CHECK, DepositType.PARTNER -> R.string.partner_check
            })

        val binding = dialog.binding
        binding.amountText.text = "${args.amount.amountFormat()} ${args.currencySymbol}"
        binding.idText.text = args.idUser
        binding.nameText.text = args.name
    }
}
