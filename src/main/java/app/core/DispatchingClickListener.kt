/*
 * One listener class serves many unrelated click actions: the integer kind fixed at construction
 * picks a branch in onClick, and target is cast to the type that branch expects. Whoever
 * constructs the listener must pair each kind with the matching target type. Branches navigate,
 * dismiss dialogs, edit text fields, run a height animation, check connectivity and change media
 * track settings. Several branches start coroutines in the target's own scope, so that work ends
 * with its owner.
 */
package app.core

import android.Manifest
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import com.lorrabex.depositepos.presentation.ui.dialog.AccountsEposDialog
import com.lorrabex.history.presentation.dialog.OperationDetailsDialog
import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment
import com.lorrabex.location.presentation.LocationCoordinatesFragment
import com.lorrabex.login.presentation.LoginFragment
import com.lorrabex.mobcash.R
import com.lorrabex.notifications.presentation.fragments.NotificationsFragment
import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails
import com.lorrabex.registr.presentation.dialog.CountryDialog
import com.lorrabex.settings.presentation.dialog.LanguageDialog
import com.lorrabex.settings.presentation.fragment.InternetConnectionFragment
import com.lorrabex.support.presentation.dialog.BannedSupportBottomDialog
import com.lorrabex.support.presentation.fragments.SupportMediaFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Общий обработчик кликов: kind выбирает действие над target
class DispatchingClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Each branch casts target with as, which throws ClassCastException at click time when a kind
     * is paired with the wrong target type; v is read only by kind 27.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> with(target as AccountsEposDialog) {
                // Nothing happens while no account is selected.
                accountsSelector.selected?.let { id ->
                    viewModel.setAccount(id)
                    viewModel.getAccountToken()
                }
            }

            1 -> {
                val navigator = (target as BannedSupportBottomDialog).navigation as AppNavigator
                // Pops up to and including supportFragment; a null navController makes the click
                // do nothing.
                navigator.navController?.popBackStack(R.id.supportFragment, true)
            }

            2 -> handleNavigation((target as BaseNavigationFragment).navigation)

            3 -> (target as AlertDialog).dismiss()

            4 -> {
                val delegate = target as ClearTextEndIcon
                val editText = delegate.editText
                // Clearing and the icon refresh are skipped when the delegate has no EditText.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }

            5 -> (target as CountryDialog).dismiss()

            6 -> with(target as DatePickerController) {
                // The date is committed only in MonthDate mode with a calendar view present; other
                // modes ignore the click.
                if (calendarView != null && currentState().mode == DateMode.MonthDate) {
                    onDateSelected(currentState().date)
                }
            }

            7 -> (target as ClickableItem).onItemClick()

            8 -> {
                val controller = target as ExpandableTextController
                // Non-expandable text ignores the click. The animation runs opposite to the
                // current state: with collapsedHeight 120 and expandedHeight 300, a collapsed view
                // animates from 120 to 300 and an expanded one from 300 to 120.
                if (controller.isExpandable) {
                    val expanded = controller.isExpanded
                    val from = if (expanded) controller.expandedHeight else controller.collapsedHeight
                    val to = if (expanded) controller.collapsedHeight else controller.expandedHeight
                    // Only the expand direction lifts the line limit and ellipsis, before the
                    // animation starts, so the full text can show as the height grows.
                    if (!expanded) {
                        val textView = controller.textView
                        textView.maxLines = Int.MAX_VALUE
                        textView.ellipsize = null
                    }
                    val animator = ValueAnimator.ofInt(from, to)
                    animator.setDuration(controller.animationDuration)
                    animator.setInterpolator(DecelerateInterpolator())
                    // Frame updates and animation events go to dispatchers built on the same
                    // controller with kinds 2 and 4.
                    animator.addUpdateListener(AnimatorUpdateDispatcher(controller, 2))
                    animator.addListener(AnimatorListenerDispatcher(controller, 4))
                    animator.start()
                }
            }

            9 -> {
                val controller = target as ClearableInputController
                (controller.inputView as? EditText)?.setText("")
                // The text is cleared only when inputView is an EditText, but onInputCleared is
                // launched in the controller's scope either way.
                controller.scope.launch { controller.onInputCleared() }
            }

            10 -> {
                val fragment = target as InternetConnectionFragment
                val cm = fragment.viewModel.contextProvider.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Counts as connected only when an active network exists and its capabilities
                // include INTERNET; no active network or null capabilities keep the user on this
                // screen.
                var connected = false
                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) {
                    val caps = cm.getNetworkCapabilities(activeNetwork)
                    connected = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
                if (connected) {
                    (fragment.navigation as AppNavigator).navigateBack()
                }
            }

            11 -> (target as LanguageDialog).dismiss()

            12 -> ((target as LimitHistoryFragment).navigation as AppNavigator).navigate(R.id.periodPickerDialog)

            13 -> with(target as LocationCoordinatesFragment) {
                // Session data is cleared first, so the login screen opens without the old
                // session.
                viewModel.session.clear()
                (navigation as AppNavigator).navigate(R.id.loginFragment, true)
            }

            14 -> with(target as LoginFragment) {
                // Without fine location permission, the click only starts the permission request
                // and no registration is attempted, so another click is needed after the grant.
                if (permission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The try covers reading the inputs and launching the coroutine; exceptions
                    // thrown later inside autoRegister happen in the coroutine and are not caught
                    // here, because launch returns at once.
                    try {
                        val model = viewModel
                        val login = binding.loginInput.text.toString()
                        val password = binding.passwordInput.text.toString()
                        val code = binding.codeInput.text.toString()
                        val checked = binding.agreement.checkBox.isChecked
                        model.viewModelScope.launch {
                            model.autoRegister(login, password, code, checked)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }

            15 -> {
                val binding = target as LoginBinding
                // Masked text becomes plain and shows ic_visable_eye; plain text is masked again
                // and shows ic_unvisable_eye.
                val isPassword = binding.passwordInput.transformationMethod is PasswordTransformationMethod
                binding.passwordInput.transformationMethod =
                    if (isPassword) null else PasswordTransformationMethod.getInstance()
                val newIcon = if (isPassword) {
                    com.lorrabex.base.R.drawable.ic_visable_eye
                } else {
                    com.lorrabex.base.R.drawable.ic_unvisable_eye
                }
                binding.passwordToggle.setImageResource(newIcon)
                // Puts the cursor at the end of the text after the swap, or at 0 when the text is
                // null.
                binding.passwordInput.setSelection(binding.passwordInput.text?.length ?: 0)
            }

            // Any zero-argument function can be the target; its return value is discarded.
            16 -> (target as Function0<*>).invoke()

            17 -> (target as StubAction).throwUnsupported()

            18 -> ((target as NotificationDetails).navigation as AppNavigator).navigateBack()

            19 -> ((target as NotificationsFragment).navigation as AppNavigator).navigate(R.id.periodPickerDialog)

            20 -> {
                val dialog = target as OperationConfirmDialog
                dialog.showLoading()
                // If the confirm arguments cannot be read, operationKind stays null and no confirm
                // call starts; an operationType id missing from byId falls back to DEPOSIT, so an
                // unknown id leads to confirmDeposit.
                val operation = AccountOperationViewModel.getConfirmArgs(dialog.arguments)
                val operationKind = if (operation != null) {
                    DepositType.byId[operation.operationType] ?: DepositType.DEPOSIT
                } else {
                    null
                }
                // Confirm calls run on the main dispatcher in the dialog's lifecycle scope and are
                // cancelled when that lifecycle is destroyed.
                when (operationKind) {
                    DepositType.DEPOSIT ->
                        dialog.lifecycleScope.launch(Dispatchers.Main) { dialog.confirmDeposit() }

                    DepositType.WITHDRAW ->
                        dialog.lifecycleScope.launch(Dispatchers.Main) { dialog.confirmWithdraw() }

                    // Partner types and unreadable arguments start no confirm call.
                    DepositType.PARTNER_CHECK, DepositType.PARTNER, null -> Unit
                }
            }

            // refreshDetails runs in the dialog's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            21 -> {
                val dialog = target as OperationDetailsDialog
                dialog.lifecycleScope.launch { dialog.refreshDetails() }
            }

            22 -> with(target as PasswordToggleEndIcon) {
                editText?.let {
                    // The selection end is saved before the transformation is swapped and restored
                    // afterwards; selectionEnd is -1 when there is no selection, and restoring is
                    // then skipped.
                    val sel = it.selectionEnd
                    if (it.transformationMethod is PasswordTransformationMethod) {
                        it.transformationMethod = null
                    } else {
                        it.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (sel >= 0) it.setSelection(sel)
                    refreshIconState()
                }
            }

            23 -> (target as androidx.media3.ui.j).also { it.k(!it.y0) }

            24 -> (target as androidx.media3.ui.c).let { adapter ->
                val player = adapter.f.w0
                // Acts only when the player w0 exists and reports command 29 available; otherwise
                // the click changes nothing and x is not dismissed.
                if (player != null && (player as CommandPlayer).isCommandAvailable(29)) {
                    // The new parameters start from the player's current ones, so only the
                    // overrides for 1 and type 1 change; entry 1 of g.e then gets the auto
                    // track-selection label before x is dismissed.
                    val builder = TrackParametersBuilder((adapter.f.w0 as TrackPlayer).trackParameters())
                    builder.clearOverrides(1)
                    builder.enableType(1)
                    (adapter.f.w0 as TrackPlayer).setTrackParameters(TrackParameters(builder))
                    adapter.f.g.e[1] = adapter.f.resources
                        .getString(androidx.media3.ui.R.string.exo_track_selection_auto)
                    adapter.f.x.dismiss()
                }
            }

            25 -> (target as androidx.media3.ui.e).let { adapter ->
                val position = adapter.s?.let { subAdapter ->
                    adapter.r?.adapter?.let { rvAdapter ->
                        val pos = adapter.r.K(adapter)
                        // position is r's K result only when s is the very adapter attached to r;
                        // a missing s, r or r adapter, a -1 from K, or a different adapter gives
                        // -1, which dismisses x, while 0 and 1 call d with i or o together with M.
                        if (pos != -1 && subAdapter === rvAdapter) pos else -1
                    }
                } ?: -1
                with(adapter.x) {
                    when (position) {
                        0 -> d(i, M)
                        1 -> d(o, M)
                        else -> x.dismiss()
                    }
                }
            }

            26 -> (target as androidx.media3.ui.h).let { adapter ->
                val player = adapter.f.w0
                // Same guard as kind 24; here, on a copy of the current parameters, the overrides
                // for 3 are cleared, the language list is emptied and selectUndetermined is turned
                // off, then the result is applied and x dismissed.
                if (player != null && (player as CommandPlayer).isCommandAvailable(29)) {
                    val builder = TrackParametersBuilder((adapter.f.w0 as TrackPlayer).trackParameters())
                    builder.clearOverrides(3)
                    builder.ignoredFlags = -3
                    builder.setLanguages(arrayOf())
                    builder.selectUndetermined = false
                    (adapter.f.w0 as TrackPlayer).setTrackParameters(TrackParameters(builder))
                    adapter.f.x.dismiss()
                }
            }

            27 -> {
                val binding = target as androidx.media3.ui.k
                binding.g()
                // g runs on every click; q starts only for exo_overflow_show and r only for
                // exo_overflow_hide, and any other view id starts neither.
                when (v.id) {
                    androidx.media3.ui.R.id.exo_overflow_show -> binding.q.start()
                    androidx.media3.ui.R.id.exo_overflow_hide -> binding.r.start()
                }
            }

            // Re-renders the current state with null as the second argument; kinds outside 0 to 28
            // fall to the last branch, which treats target as SupportMediaFragment.
            28 -> (target as StateRenderer).let { it.render(it.currentState, null) }

            else -> ((target as SupportMediaFragment).navigation as AppNavigator).navigateBack()
        }
    }
}
