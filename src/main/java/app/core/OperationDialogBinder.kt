package app.core

import com.lorrabex.base.R
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import kotlinx.coroutines.CoroutineScope

class OperationDialogBinder(
    private val dialog: OperationConfirmDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.getViewModel()
        // Without parsed operation data nothing is bound, and the texts keep their current values.
        val args = AccountOperationViewModel.fromArguments(dialog.operationData) ?: return

        (dialog.viewBinding!! as DepositBinding).titleText.text = dialog.getViewModel().stringProvider.getString(
            when (DepositType.byValue[args.operationType] ?: DepositType.DEPOSIT) {
                // An unknown operationType falls back to DEPOSIT in both this and the next text.
                DepositType.DEPOSIT -> R.string.deposit
                DepositType.WITHDRAW -> R.string.details_withdraw
                DepositType.PARTNER_CHECK -> R.string.partner_check_header
            })

        (dialog.viewBinding!! as DepositBinding).operationText.text = dialog.getViewModel().stringProvider.getString(
            when (DepositType.byValue[args.operationType] ?: DepositType.DEPOSIT) {
                DepositType.DEPOSIT -> R.string.deposit
                DepositType.WITHDRAW -> R.string.withdraw
                DepositType.PARTNER_CHECK -> R.string.partner_check
            })

        // viewBinding must be set and be a DepositBinding, otherwise the !! or the cast throws.
        val binding = dialog.viewBinding!! as DepositBinding
        // The formatted amount is followed by a space and the currency symbol.
        binding.amountText.text = "${ComponentFactory.formatAmount(args.amount)} ${args.currencySymbol}"
        binding.idText.text = args.idUser
        binding.nameText.text = args.name
    }
}
