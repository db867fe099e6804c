package com.lorrabex.deposite.presentation.operation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.AccountOperationViewModel
import app.core.ApiEvent
import app.core.confirmOperation
import app.core.DepositBinding
import app.core.HiltFragmentBase
import app.core.OperationConfirmCollector2
import app.core.loadOperation
import app.core.NavigationHost
import app.core.OperationConfirmClickListener
import app.core.OperationDialogBinder
import app.core.OperationResultNotifier
import app.core.SnackbarHelper
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OperationConfirmDialog : HiltFragmentBase<DepositBinding>(DepositBinding::inflate) {

    val viewModel: AccountOperationViewModel by viewModels()

    override val backgroundResource: Int get() = R.drawable.bg_dialog_window_half

    @Inject lateinit var navigation: NavigationHost
    @Inject lateinit var snackbarHelper: SnackbarHelper
    @Inject lateinit var translateHandler: TranslateStingHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the fragment's lifecycleScope, so this coroutine is cancelled only when the
        // fragment itself is destroyed, not when just its view is.
        lifecycleScope.launch {
            OperationDialogBinder(this@OperationConfirmDialog)(this)
        }

        binding.btnOk.setOnClickListener(OperationConfirmClickListener(this))
    }

    /**
     * Each call starts its own coroutine in lifecycleScope; a pending notification is cancelled if
     * the fragment is destroyed.
     */
    fun showConfirmation(message: String?, success: Boolean, closeDialog: Boolean) {

        lifecycleScope.launch {
            OperationResultNotifier(
                this@OperationConfirmDialog,
                success,
                closeDialog,
                message ?: ""
            ).run()
        }
    }

    /** The OK button pressed: the button waits until the operation has an answer. */
    fun showLoading() {
        binding.btnOk.isEnabled = false
    }

    /** Sends the deposit of the arguments and shows how it ended. */
    suspend fun confirmDeposit() = OperationConfirmCollector2(this).collectConfirm()

    /** Pays out the code of the arguments and shows how it ended. */
    suspend fun confirmWithdraw() = loadOperation()

    /** One answer of the deposit: the button is free again and the dialog shows how it ended. */
    fun handleResult(result: ApiEvent<*>) {
        val action = viewModel.toConfirmAction(result) ?: return
        binding.btnOk.isEnabled = true
        lifecycleScope.confirmOperation(action, this)
    }
}
