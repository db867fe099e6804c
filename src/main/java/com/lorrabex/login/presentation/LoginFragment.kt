/*
 * Runs the login screen: it sends the user's input to LoginViewModel as actions and mirrors the
 * view model's state back into the views. Five coroutines collect the same state flow, each
 * filtered by distinctUntilChanged on one field (updateToken, validated, languageUpdated, loading,
 * locationPermissionResult), so each one reacts only when its own field changes. Edits to the
 * login and password fields go out as FieldChange actions, and the validated flag that comes back
 * enables the login button. Logging in needs the fine location permission, and a refused
 * permission leads to the blocked-permission screen.
 */
package com.lorrabex.login.presentation

import android.Manifest
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager

import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.mobcash.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

import common.AppFragment
import common.ErrorNotifier
import app.core.ErrorCode
import app.core.FragmentLoginBinding
import app.core.NotificationType
import common.InputEditText
import core.LoginViewModel
import common.Navigator
import app.core.ConfigRepository as PermissionManager
import app.core.SnackbarHelper
import common.ValidatedField

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : AppFragment(FragmentLoginBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle and is removed when the fragment is
        // destroyed; while it is active, Back closes the whole activity instead of popping the
        // back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            requireActivity().finish()
        }
    }

    /**
     * The view model is scoped to this fragment, so it lives through configuration changes and the
     * state flows below keep their last values.
     */
    private val viewModel by viewModels<LoginViewModel>()

    @Inject
    lateinit var translate: TranslateStingHandler

    @Inject
    lateinit var permission: PermissionManager

    @Inject
    lateinit var navigation: Navigator

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var notifier: ErrorNotifier



    /**
     * The order matters: index 0 is the login field and index 1 is the password field, and the
     * end-icon and clear-button listeners pick fields by these indexes. Each provider calls
     * getBinding() every time it runs, so it reads the current view and not a captured one.
     */
    private val validatedFields: List<ValidatedField> by lazy {
        listOf(
            ValidatedField { getBinding().inpLogin.editText },
            ValidatedField { getBinding().inpPassword.editText }
        )
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A success or failure is handled only when its updateToken differs from the last one,
            // so a repeated emission of the same result does not navigate twice or show the same
            // snackbar again.
            viewModel.getState().getFlow().distinctUntilChanged { old, new -> old.updateToken == new.updateToken }.collectLatest { state ->
                if (state.isSuccess) {
                    navigation.navigate(R.id.officeFragment, true, null)
                    snackbarHelper.setAuth()
                }

                state.onFailure { exception, updateToken ->
                    notifier.showError(exception, updateToken)
                    // The error is cleared after the snackbar has been shown.
                    viewModel.dispatch(LoginViewModel.Action.ResetErrorState)
                }
            }
        }
        // Each field is reported once before any edit, so validation also covers text that is
        // already in the field, and again after every change, once the field has taken the new
        // text.
        for (field in validatedFields){
            // If the view is not an InputEditText, no text listener is attached, but the first
            // FieldChange is still sent.
            val input = field.viewProvider() as? InputEditText
            viewModel.dispatch(LoginViewModel.Action.FieldChange(field))
            input?.doAfterTextChanged { text ->
                field.onTextChanged(text)
                viewModel.dispatch(LoginViewModel.Action.FieldChange(field))
            }
        }


        try {
            with(getBinding()){
                inpLogin.setEndIconOnClickListener {
                    // Setting the text to null empties the field. The dispatch that follows makes
                    // the view model validate the now empty field.
                    inpLogin.editText?.text = null
                    viewModel.dispatch(LoginViewModel.Action.FieldChange(validatedFields[0]))
                }
                inpPassword.setEndIconOnClickListener {
                    inpPassword.editText?.text = null
                    viewModel.dispatch(LoginViewModel.Action.FieldChange(validatedFields[1]))
                }
                // Clears etPassword and reports the password entry (index 1) for validation again.
                btnClearPass.setOnClickListener {
                    etPassword.text = null
                    viewModel.dispatch(LoginViewModel.Action.FieldChange(validatedFields[1]))
                }
                // Logging in needs fine location; without it the permission is asked again.
                btnLogin.setOnClickListener {
                    if (permission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        viewModel.dispatch(LoginViewModel.Action.Login(inpWorkplace.editText?.text.toString(), inpLogin.editText?.text.toString(), etPassword.text.toString()))
                    } else {
                        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            }
        } catch (e: Exception){
            // Each group of listener setup has its own try block, so a failure is recorded in
            // Crashlytics and the later groups and collectors are still set up.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            with(getBinding()){
                btnTogglePass.setOnClickListener {
                    // Switches between masked and plain text by checking which transformation is
                    // active now.
                    etPassword.transformationMethod =
                        if (etPassword.transformationMethod is PasswordTransformationMethod) null
                        else PasswordTransformationMethod.getInstance()
                }

                etPassword.doAfterTextChanged {
                    updateClearButtons()
                }

                // Called once right away, so text that is already in the password field shows its
                // buttons before any edit.
                updateClearButtons()
            }
        } catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            with(getBinding()){
                questionLogin.setOnClickListener {
                    navigation.navigate(R.id.startSupportFragment)
                }
            }
        } catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The login button follows the view model's validated flag and is disabled while any
            // field fails validation.
            viewModel.getState().getFlow().distinctUntilChanged { old, new -> old.validated == new.validated }.collectLatest { state ->
                getBinding().btnLogin.isEnabled = state.validated


            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getState().getFlow().distinctUntilChanged { old, new -> old.languageUpdated == new.languageUpdated }.collectLatest { state ->
                if (state.languageUpdated) {
                    // The flag is reset before the activity is recreated, so the rebuilt screen
                    // does not see it still true and recreate again.
                    viewModel.dispatch(LoginViewModel.Action.ResetLanguageState)
                    requireActivity().recreate()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getState().getFlow().distinctUntilChanged { old, new -> old.loading == new.loading }.collectLatest { state ->
                updateLoading(state.loading)

            }
        }
        // Asks for fine location as soon as the view exists if it has not been granted yet.
        if (!permission.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // Every distinct value goes to onLocationPermissionResult, including the first one this
        // collector receives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getState().getFlow()
                .distinctUntilChanged { old, new -> old.locationPermissionResult == new.locationPermissionResult }
                .collectLatest { state ->
                onLocationPermissionResult(state.locationPermissionResult)
            }
        }

    }

    /**
     * Only a refusal leads anywhere, to the blocked-permission screen; when the permission is
     * granted the user stays on this screen.
     */
    override fun onLocationPermissionResult(granted: Boolean) {
        if (!granted) {
            navigation.navigate(R.id.blockedLocationPermissionFragment)
        }
    }

    /** A refused log-in on the activity's snackbar, under the "authorization" title. */
    private suspend fun ErrorNotifier.showError(exception: Throwable, updateToken: Long) {
        // A message resource from ErrorCode is translated if there is one; otherwise the
        // exception's own message is shown, or an empty string when it has none.
        val message = (exception as? ErrorCode)?.messageRes?.let { translate.getString(it) } ?: exception.message.orEmpty()
        snackbarHelper.showSnackbar(translate.getString(com.lorrabex.base.R.string.authorization), message, NotificationType.ERROR)
    }

    fun getBinding() : FragmentLoginBinding {
        // Throws if called when the view binding is null.
        return binding!! as FragmentLoginBinding
    }

    private fun updateClearButtons() {
        val result = getBinding().etPassword.text
        // An empty or null password hides both the toggle and clear buttons, and a single
        // character shows them.
        val hasText = !result.isNullOrEmpty()
        getBinding().btnTogglePass.visibility = if (hasText) View.VISIBLE else View.GONE
        getBinding().btnClearPass.visibility = if (hasText) View.VISIBLE else View.GONE
    }



    fun updateLoading(loading: Boolean) {
        // Posted to the main thread in the view lifecycle scope, so it is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            try {
                with(getBinding()){
                    ivLoading.onVisible(loading)
                    val description = if (loading)  translate.translate("loading") else translate.translate("login")
                    btnLogin.description = description
                    // The mask limits setFlags to FLAG_NOT_TOUCHABLE and leaves the other window
                    // flags alone. Loading true makes the whole window ignore touches, and false
                    // passes 0, which clears the flag again.
                    requireActivity().window.setFlags(
                        if (loading)  WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE else 0,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )

                }
            } catch (e: Exception){

            }
        }
    }

}
