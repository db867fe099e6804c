package com.lorrabex.registr.presentation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.core.HiltBaseFragment
import app.core.KeyboardState
import app.core.KeyboardVisibilityListener
import app.core.NavigationHost
import app.core.RegisterBinding
import app.core.RegisterInputFilter
import app.core.SnackbarHelper
import app.core.StateReducerViewModel
import app.core.configureToolbar
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.registr.presentation.dialog.CountryDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterContactDataFragment :
    HiltBaseFragment<RegisterBinding>(
        RegisterBinding::inflate
    ) {

    @Inject
    lateinit var translate: TranslateStingHandler

    @Inject
    lateinit var navigator: NavigationHost

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    val viewModel by viewModels<StateReducerViewModel>()

    // Hint is shown only while the nickname field is visible, unfocused and empty
    private suspend fun buildNicknameHint(): String? {
        with(binding) {
            if (telegramIdContainer.visibility != View.VISIBLE ||
                edTelegramId.isFocused ||
                edTelegramId.text?.isNotEmpty() == true) {
                return null
            }
            else {
               // Translation suspends, which is why every caller sets the hint from a coroutine.
               return "@${translate.getString(R.string.enter_nickname)}"
            }
        }
    }

    private fun updateEditTextBackground(
        editText: View,
        text: String?
    ) {
        // Null or empty text picks the normal background; any other text picks the error
        // background. For example, emailError null or "" gives bg_edittext, and "invalid" gives
        // bg_edittext_error.
        editText.background = requireContext().getDrawable(
            when (text?.isEmpty() != false) {
                true -> R.drawable.bg_edittext
                else -> R.drawable.bg_edittext_error
            }
        )
    }

    /**
     * The toolbar is reapplied on every resume, so it overrides whatever the previous screen left
     * in place.
     */
    override fun onResume() {
        super.onResume()
        configureToolbar(
            collapsingToolbar = true,
            lightStatusBar = true,
            toolbarElevation = 60,
            bgColor = R.color.bg_fragment
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(viewModel) {
                // Runs in the ViewModel's scope, so loading continues if the view is destroyed. It
                // starts again each time a view is created.
                viewModelScope.launch {
                    loadData(false)
                }
            }

            edCountry.setOnClickListener {
                // Shown on parentFragmentManager, where CountryDialog posts KEY_COUNTRY_RESULT
                // when dismissed.
                CountryDialog().show(parentFragmentManager, null)
            }

            // With no key listener the keyboard cannot edit the field, so a country can only be
            // set through the dialog.
            edCountry.setKeyListener(null)
            iCountry.setEndIconOnClickListener {
                CountryDialog().show(parentFragmentManager, null)
            }

            edLogin.filters = arrayOf(
                RegisterInputFilter()
            )

            btnContinue.setOnClickListener {
                viewModel.onContinueClick()
            }

            edEmail.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // Every change, including text set from code, reaches the ViewModel. A
                        // null Editable is passed as null.
                        viewModel.onEmailChanged(s?.toString())
                    }
                }
            )

            edLogin.addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onLoginChanged(s?.toString())
                    }
                }
            )

            edTelegramId.addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onNicknameChanged(s?.toString())
                    }
                }
            )

            edContactType.addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onContactTypeChanged(s?.toString())
                    }
                }
            )

            // The hint depends on focus as well as content, so both focus changes and text changes
            // recompute it.
            edTelegramId.setOnFocusChangeListener { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    edTelegramId.hint = buildNicknameHint()
                }
            }

            // This is a second watcher on the same field, and both fire. The earlier one updates
            // the ViewModel; this one refreshes the hint.
            edTelegramId.addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            edTelegramId.hint = buildNicknameHint()
                        }
                    }
                }
            )

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collect { state ->
                    telegramIdContainer.visibility = when (state.needNickName) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }

                    // The error texts drive only the background here; they are not shown as text.
                    updateEditTextBackground(edEmail, state.emailError)
                    updateEditTextBackground(edLogin, state.loginError)

                    // Visibility is set first so that buildNicknameHint sees the new state. A
                    // hidden field gets no hint.
                    edTelegramId.hint = buildNicknameHint()
                }
            }

            // Tied to viewLifecycleOwner, so the listener is dropped when the view is destroyed.
            parentFragmentManager.setFragmentResultListener(
                "KEY_RESULT_REGISTER_STATE_USED_EMAIL",
                viewLifecycleOwner
            ) { _, _ ->
                edEmail.requestFocus()
            }

            val activity = requireActivity()
            val root = activity.findViewById<View>(android.R.id.content)
            // Attached to the activity content view, whose layout changes when the soft keyboard
            // shows or hides.
            root.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardVisibilityListener(root, KeyboardState()) { scrollToBottom() }
            )
        }
    }

    fun scrollToBottom(): Job {
        // Binding is read now, before the coroutine runs, so the scroll targets the views current
        // at call time.
        val screenBinding = binding
        // Returns the Job so callers can cancel or wait for the scroll.
        return lifecycleScope.launch {
            screenBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
