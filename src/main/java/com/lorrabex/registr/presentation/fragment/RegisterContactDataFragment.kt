/*
 * Contact-details step of registration: text watchers push each field into StateReducerViewModel,
 * and the view model's state flow drives the nickname field's visibility, the error backgrounds
 * and the nickname hint. A country picker and a contact-type dialog send their choices back, one
 * through a fragment result and one through a callback. Separate coroutines on the view lifecycle
 * collect navigation, errors and contact data. A keyboard listener on the activity's content root
 * scrolls the form down; it is added in onViewCreated and removed in onDestroyView, because that
 * root outlives this view.
 */
package com.lorrabex.registr.presentation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.core.ContactDataCollector2
import app.core.ContactDataState
import app.core.HiltBaseFragment
import app.core.KeyboardState
import app.core.KeyboardVisibilityListener
import app.core.NavigationHost
import app.core.NotificationType
import app.core.RegisterBinding
import app.core.RegisterInputFilter
import app.core.SnackbarHelper
import app.core.StateReducerViewModel
import app.core.configureToolbar
import app.core.open
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.registr.presentation.dialog.ChooseTypeContactDialog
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

    /**
     * Scoped to this fragment, so its state survives the view being re-created.
     */
    val viewModel by viewModels<StateReducerViewModel>()

    // Hint is shown only while the nickname field is visible, unfocused and empty
    suspend fun buildNicknameHint(): String? {
        with(binding) {
            // Worked case: a visible, unfocused, empty field gives "@" plus the translated
            // nickname prompt; focusing it or typing one character gives null, which clears the
            // hint.
            if (hintField.visibility != View.VISIBLE ||
                etContactValue.isFocused ||
                etContactValue.text?.isNotEmpty() == true) {
                return null
            }
            else {
               return "@${translate.getString(R.string.enter_nickname)}"
            }
        }
    }

    private fun updateEditTextBackground(
        editText: View,
        text: String?
    ) {
        // text?.isEmpty() != false is true for both null and "", so only a non-empty error message
        // such as "bad" picks the error drawable.
        editText.background = requireContext().getDrawable(
            when (text?.isEmpty() != false) {
                true -> R.drawable.bg_edittext
                else -> R.drawable.bg_edittext_error
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Run on every resume, so the toolbar is set again each time this screen comes back to the
        // front.
        configureToolbar(
            showHomeAsUp = true,
            toolbarValue = 60,
            backgroundColorRes = R.color.bg_fragment
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(viewModel) {
                // Launched in the view model's own scope, so the load is not cancelled with the
                // view; it starts again on each view creation.
                viewModelScope.launch {
                    loadData(false)
                }
            }

            hintLabel.setOnClickListener {
                // Shown on parentFragmentManager, the same manager that holds the
                // KEY_COUNTRY_RESULT listener below, so the dialog's result reaches it.
                CountryDialog().show(parentFragmentManager, null)
            }

            // With no key listener the label cannot be typed into, so the dialling code changes
            // only through the picker.
            hintLabel.setKeyListener(null)
            tilPhoneNumber.setEndIconOnClickListener {
                CountryDialog().show(parentFragmentManager, null)
            }

            etPhoneNumber.filters = arrayOf(
                RegisterInputFilter()
            )

            btnLogin.setOnClickListener {
                viewModel.onContinueClick()
            }

            // etLogin reports to onEmailChanged and its error comes back as state.emailError;
            // etPhoneNumber below pairs with onLoginChanged and loginError.
            etLogin.addTextChangedListener(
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
                        viewModel.onEmailChanged(s?.toString())
                    }
                }
            )

            etPhoneNumber.addTextChangedListener(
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

            etContactValue.addTextChangedListener(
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

            // This also fires for text set from code, such as the label written in showContact, so
            // every change of the shown type text reaches onContactTypeChanged.
            contactInput.addTextChangedListener(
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

            // The hint depends on focus, so it is recomputed whenever focus enters or leaves the
            // field.
            etContactValue.setOnFocusChangeListener { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    etContactValue.hint = buildNicknameHint()
                }
            }

            // This is a second watcher on the same field: the first reports the text, and this one
            // refreshes the hint, which must vanish as soon as there is text.
            etContactValue.addTextChangedListener(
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
                            etContactValue.hint = buildNicknameHint()
                        }
                    }
                }
            )

            viewLifecycleOwner.lifecycleScope.launch {
                // Visibility is set before buildNicknameHint runs because the hint reads
                // hintField's visibility; a GONE field yields a null hint.
                viewModel.state.collect { state ->
                    hintField.visibility = when (state.needNickName) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }

                    // Each field's background follows its own error text: the email error for
                    // etLogin and the login error for etPhoneNumber.
                    updateEditTextBackground(etLogin, state.emailError)
                    updateEditTextBackground(etPhoneNumber, state.loginError)

                    etContactValue.hint = buildNicknameHint()
                }
            }

            // Any result posted under this key moves focus back to the email field; the bundle
            // itself is ignored.
            parentFragmentManager.setFragmentResultListener(
                "KEY_RESULT_REGISTER_STATE_USED_EMAIL",
                viewLifecycleOwner
            ) { _, _ ->
                etLogin.requestFocus()
            }

            // The dialling code comes from the country picker opened above.
            parentFragmentManager.setFragmentResultListener(
                "KEY_COUNTRY_RESULT",
                viewLifecycleOwner
            ) { _, result ->
                viewModel.onCountrySelected(result)
            }

            // The contact type is picked from its dialog only.
            contactInput.setKeyListener(null)
            contactInput.setOnClickListener {
                // Opened on childFragmentManager, with a callback that passes the chosen key
                // straight to onContactTypeChanged; a re-created dialog closes itself because it
                // loses this callback.
                ChooseTypeContactDialog { key -> viewModel.onContactTypeChanged(key) }
                    .show(childFragmentManager, null)
            }

            // ContactDataCollector2 gets this fragment and runs on the view lifecycle, so its
            // collection stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { ContactDataCollector2(this@RegisterContactDataFragment).collect() }
            viewLifecycleOwner.lifecycleScope.launch {
                // Each navigation event is opened through the injected navigator.
                viewModel.navigation.collect { it.open(navigator) }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // An empty message is replaced by the translated unknown_exception text, so ""
                // still shows a generic line under the exception title.
                viewModel.errors.collect { message ->
                    SnackbarHelper.showSnackbar(
                        snackbarHelper,
                        translate.getString(R.string.exception),
                        message.ifEmpty { translate.getString(R.string.unknown_exception) },
                        NotificationType.ERROR
                    )
                }
            }

            // The listener goes on the activity's content root, which lives longer than this view;
            // that is why it is kept in the fields below and removed in onDestroyView.
            val activity = requireActivity()
            // !! throws if the activity has no content view.
            val root = activity.findViewById<View>(android.R.id.content)!!
            val listener = KeyboardVisibilityListener(root, KeyboardState()) { scrollToBottom() }
            keyboardRoot = root
            keyboardListener = listener
            root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Kept so onDestroyView can remove exactly the listener that was added to that root.
     */
    private var keyboardRoot: View? = null
    private var keyboardListener: KeyboardVisibilityListener? = null

    override fun onDestroyView() {
        // Removed before super, so the root no longer holds a listener that reaches this fragment
        // after its view is gone.
        keyboardListener?.let { keyboardRoot?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
        keyboardRoot = null
        super.onDestroyView()
    }

    /**
     * Puts the kept contact back into fields the user has not typed in (after coming back from
     * another step), shows the dialling code and the chosen type.
     */
    suspend fun showContact(contact: ContactDataState) {
        with(binding) {
            if (etLogin.text.isNullOrEmpty() && !contact.email.isNullOrEmpty()) etLogin.setText(contact.email)
            if (etPhoneNumber.text.isNullOrEmpty() && contact.phone.isNotEmpty()) etPhoneNumber.setText(contact.phone)
            if (etContactValue.text.isNullOrEmpty() && contact.telegram.isNotEmpty()) etContactValue.setText(contact.telegram)
            // The dialling code is always written from the given state.
            hintLabel.text = contact.phoneCode
            val type = contact.contactType
            // When no type is set the label is empty.
            val label = type?.let { translate.getString(it.resourceRef) }.orEmpty()
            // Writing only on a change keeps the contactInput watcher from reporting the same text
            // again each time the state repeats.
            if (contactInput.text?.toString() != label) contactInput.setText(label)
        }
    }

    fun scrollToBottom(): Job {
        // The binding is read when scrollToBottom is called; the scroll then runs in the
        // fragment's lifecycleScope, and the returned Job lets a caller wait for it or cancel it.
        val screenBinding = binding
        return lifecycleScope.launch {
            screenBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
