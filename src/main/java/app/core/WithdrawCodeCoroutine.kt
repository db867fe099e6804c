package app.core

import com.lorrabex.deposite.presentation.withdraw.WithdrawCodeDialog

private suspend fun WithdrawCodeDialog.withdrawCodeCoroutine(){
    // id is null when arguments hold no user, and is still sent to confirmCode.
    val id = viewModel.value.getUserFromBundle(arguments)?.id
    // Throws if binding is already cleared.
    val code = (binding!! as WithdrawCodeBinding).codeInput.text.toString()
    val viewModel = viewModel.value
    viewModel.navigator.confirmCode(id, code).collect{ responseModel ->
        onConfirmCodeResult(responseModel, code)
    }
}
