/*
 * Collects a withdrawal code in a dialog: each edit of the input is copied into the view model's
 * code, the send button asks the view model to send it, and the keyboard is raised on open and
 * kept visible while the field has focus.
 */
package com.lorrabex.deposite.presentation.withdraw

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.core.CodeInputFilter
import app.core.WithdrawCodeBinding as DialogWithdrawCodeBinding
import app.core.FindUserViewModel
import app.core.HiltFragmentBase
import app.core.NavigationHost
import app.core.WithdrawCodeBindingFactory
import app.core.showKeyboard
import app.core.withdrawCodeCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WithdrawCodeDialog : HiltFragmentBase<DialogWithdrawCodeBinding>(DialogWithdrawCodeBinding::inflate) {

    val viewModel: FindUserViewModel by viewModels()


    @Inject
    lateinit var navigation: NavigationHost



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

          // Assigning the array replaces any filters the layout set on the field.
          binding.codeInput.filters = arrayOf<InputFilter>(CodeInputFilter(3))
          binding.codeInput.addTextChangedListener {
                viewModel.code.value = it.toString()
        }

        // The clear icon shows while a code is typed (TextChangeWatcher) and empties the field.
        binding.btnClear.setOnClickListener {
               // Clearing fires the text listener above, so the view model's code becomes an empty
               // string too.
               binding.codeInput.text.clear()
        }

        binding.sendButton.setOnClickListener {
                // sendCode works on whatever the listener last copied into the view model, not on
                // the field itself.
                viewModel.sendCode()
        }


        binding.codeInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            else dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
        }

      binding.codeInput.showKeyboard()

        // Runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { withdrawCodeCoroutine() }
    }
}
