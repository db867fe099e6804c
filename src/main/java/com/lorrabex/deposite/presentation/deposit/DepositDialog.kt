package com.lorrabex.deposite.presentation.deposit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.AppUtils2
import app.DepositClickListener
import app.core.DepositLayoutBinding
import app.core.DepositStateCollector
import app.core.FindUserViewModel2
import app.core.FocusChangeListener
import app.core.HiltFragmentBase
import app.core.NavigationHost
import app.core.SnackbarHelper
import app.SumTextWatcher
import app.core.TextChangeWatcher
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DepositDialog : HiltFragmentBase<DepositLayoutBinding>(DepositLayoutBinding::inflate) {

    val viewModel: FindUserViewModel2 by viewModels()

    @Inject lateinit var analytics: NavigationHost
    @Inject lateinit var navigator: SnackbarHelper
    @Inject lateinit var translateHandler: TranslateStingHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            DepositStateCollector(this@DepositDialog)()
        }

        // restoreUser may return null; both labels are then set to null, which a TextView shows as
        // empty.
        val restoredUser = viewModel.restoreUser(arguments)

        binding.userInfo.tvId.text = restoredUser?.let { "ID ${it.id}" }
        binding.tvName.text = restoredUser?.name

        // SumTextWatcher is registered before TextChangeWatcher, and TextView calls watchers in
        // registration order on every edit.
        binding.etSum.addTextChangedListener(SumTextWatcher(binding.etSum))

        binding.btnCancel.setOnClickListener(DepositClickListener(this, 0))

        binding.etSum.addTextChangedListener(TextChangeWatcher(this, 1))

        binding.btnConfirm.setOnClickListener(DepositClickListener(this, 1))

        binding.etSum.setOnFocusChangeListener(FocusChangeListener(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume so the keyboard comes back whenever the dialog returns to the
        // foreground.
        AppUtils2.showKeyboardFor(binding.etSum)
    }
}
