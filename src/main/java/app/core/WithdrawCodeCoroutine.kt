package app.core

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.lorrabex.deposite.presentation.withdraw.WithdrawCodeDialog
import com.lorrabex.mobcash.R
import kotlinx.coroutines.launch

suspend fun WithdrawCodeDialog.withdrawCodeCoroutine(){
    // The player comes from the arguments; without one the code is still checked, and refused.
    viewModel.user = viewModel.getUserFromBundle(arguments)
    viewModel.codeState.collect { state ->
        // The send button waits while the code is checked.
        binding.sendButton.isEnabled = state !is ConfirmActionCancel
        when (state) {
            is ErrorResult<*> -> lifecycleScope.launch { WithdrawCodeErrorContinuation(this@withdrawCodeCoroutine, state)(this) }
            is OperationConfirmModel -> {
                viewModel.codeState.value = null
                navigation.navigate(R.id.operationConfirmDialog, args = bundleOf("KEY_OPERATION_CONFIRM" to state))
            }
        }
    }
}
