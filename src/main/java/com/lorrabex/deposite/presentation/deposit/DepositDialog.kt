/*
 * Shows a bottom sheet where a sum is typed for a user restored from the fragment arguments.
 * onViewCreated starts DepositStateCollector, fills in the user's id and name, and attaches two
 * text watchers to etSum. It also gives both buttons a DepositClickListener, each with its own
 * index. Focusing etSum expands the sheet, and each onResume asks for the keyboard again.
 */
package com.lorrabex.deposite.presentation.deposit

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.DepositClickListener
import app.core.DepositLayoutBinding
import app.core.DepositStateCollector
import app.core.FindUserViewModel2 as FindUserViewModel
import app.core.HiltFragmentBase
import app.core.NavigationHost
import app.core.SnackbarHelper
import app.SumTextWatcher
import app.core.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DepositDialog : HiltFragmentBase<DepositLayoutBinding>(DepositLayoutBinding::inflate) {

    /**
     * viewModels() scopes this view model to the fragment, so restoreUser and the collector share
     * one instance.
     */
    val viewModel: FindUserViewModel by viewModels()

    @Inject lateinit var navigation: NavigationHost
    @Inject lateinit var snackbarHelper: SnackbarHelper
    @Inject lateinit var translateHandler: TranslateStingHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector runs in the fragment's own lifecycleScope, so it keeps running until the
        // fragment is destroyed, not just its view.
        lifecycleScope.launch {
            DepositStateCollector(this@DepositDialog)()
        }

        // If restoreUser returns null, both texts below are set to null and show nothing.
        val restoredUser = viewModel.restoreUser(arguments)

        // A user with id 42 is shown as "ID 42".
        binding.userInfo.tvId.text = restoredUser?.let { "ID ${it.id}" }
        binding.tvName.text = restoredUser?.name

        // SumTextWatcher is registered before the error watcher below, and TextView calls watchers in
        // registration order on every edit.
        binding.etSum.addTextChangedListener(SumTextWatcher(binding.etSum))

        // Both buttons share DepositClickListener and are told apart only by the index: 0 here, 1
        // for confirm.
        binding.btnCancel.setOnClickListener(DepositClickListener(this, 0))

        // Any edit hides the previous error and restores the primary text colour.
        binding.etSum.doOnTextChanged { text, _, _, _ ->
            binding.textException.visibility = View.GONE
            binding.etSum.setTextColor(resources.getColor(com.lorrabex.base.R.color.text_primary))
            // textMirror gets the field's text after SumTextWatcher has already handled this edit.
            binding.textMirror.text = text
        }

        binding.btnConfirm.setOnClickListener(DepositClickListener(this, 1))

        // Focus expands the sheet, so the keyboard does not cover the buttons.
        binding.etSum.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so the keyboard is requested each time,
        // not only on first display.
        binding.etSum.showKeyboard()
    }
}
