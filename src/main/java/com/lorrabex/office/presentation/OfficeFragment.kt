/*
 * Runs the office dashboard. onViewCreated wires the action buttons, swipe refresh, menu, back
 * press, permission request and three fragment result listeners. It hides operations the shared
 * view model does not enable and navigates away when the device or verification is blocked. Each
 * onResume starts the update, state and token work and then calls refreshData, which launches the
 * transaction and finance loaders side by side. The public show and hide methods change views only
 * inside try blocks that report any exception to Crashlytics instead of rethrowing it.
 */
package com.lorrabex.office.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.mobcash.R
import com.lorrabex.mobcash.presentation.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import app.core.ActivityHost
import common.ActivityHostInitializer
import common.ActivityResultHandler
import app.core.BackPressCallback
import app.core.ConfigRepository
import common.DeviceStatus
import app.core.HiltBaseFragment
import app.core.ItemAdapter
import app.core.MainActivityStateCollector
import common.OfficeMenuProvider as MenuCallbacks
import app.core.NavigationHost
import app.core.NavigationHostImpl
import common.OfficeClickListener
import app.core.ErrorResult3 as OfficeEvent
import app.core.OfficeFragmentCallback
import app.core.HistoryItem
import app.core.MainActivityStartupTask as TokenCompleteListener
import app.core.OfficeFlowCollector as FinanceRefresher
import app.core.OfficeListLoader as TransactionsRefresher
import app.core.OfficeLoadTask as OfficeViewResumeCollector
import app.core.OperationDetailsLoader as OfficeItemClickListener
import app.core.OfficeLayoutBinding
import app.core.SnackbarHelper
import app.core.OfficeStateCollector
import app.core.OperationViewModel as OfficeViewModel
import common.OperationType
import androidx.activity.result.contract.ActivityResultContracts
import common.TransactionsHandle
import app.core.hide
import app.core.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Office dashboard with the deposit, withdraw and EPOS actions,
 * the finance container and the transaction list.
 */
@AndroidEntryPoint
class OfficeFragment : HiltBaseFragment<OfficeLayoutBinding>(
    OfficeLayoutBinding::inflate,
) {
    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var translateHandler: TranslateStingHandler

    /** The translations under the name OfficeTitleCoroutine reads. */
    val translate: TranslateStingHandler get() = translateHandler

    @Inject
    lateinit var navigation: NavigationHost

    /**
     * Used only in onViewCreated to start the permission request through the launcher registered
     * there.
     */
    @Inject
    lateinit var permission: ConfigRepository

    /**
     * Replaced by a new adapter on every showTransactions call, and null until the first call.
     */
    var transactionAdapter: ItemAdapter? = null

    /**
     * Cleared in onDestroyView so the reference does not outlive the view.
     */
    var notificationButton: TransactionsHandle? = null

    /**
     * Scoped to the host activity, so the same instance is shared with it and survives this
     * fragment being recreated.
     */
    val viewModel: OfficeViewModel by activityViewModels()

    /** The office's view model under the name the office's loaders read. */
    val financeViewModel: OfficeViewModel get() = viewModel

    /**
     * One instance per fragment, registered with the view lifecycle owner in each onViewCreated,
     * so the dispatcher drops it when the view is destroyed.
     */
    val backPressedCallback = BackPressCallback(this, 3, false)

    fun hideFinanceContainer() {
        try {
            binding.containerFinance.hide()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Runs in the fragment's own lifecycle scope, not the view's. The cast means the host must be
     * a MainActivity, or a ClassCastException is thrown.
     */
    fun handleEvent(event: OfficeEvent) {
        lifecycleScope.launch { (activityHost as MainActivity).showError(event, null) }
    }

    fun showFinanceContainer() {
        try {
            binding.containerFinance.show()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Every resume runs these steps in order: the update check is collected with
     * OfficeStateCollector mode 0, the view-scoped collector starts, activity state collection
     * starts, the token is requested, and the data is loaded without the refresh flag.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { viewModel.checkUpdate().collect(OfficeStateCollector(this@OfficeFragment, 0)) }
        viewLifecycleOwner.lifecycleScope.launch { OfficeViewResumeCollector(this@OfficeFragment)() }

        val activity = activityHost as MainActivity
        // Launched in the activity's scope, so this work is not cancelled when this fragment stops
        // or is destroyed.
        activity.lifecycleScope.launch(block = MainActivityStateCollector(activity, null))

        // Requests the FCM token and hands the result to the activity.
        val tokenActivity = activityHost as MainActivity
        // A failed task is ignored, and the listener is handed nothing in that case.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) tokenActivity.lifecycleScope.launch { TokenCompleteListener(tokenActivity, task) }
        }

        refreshData(false)
    }

    /**
     * The second argument of each OfficeFragmentCallback and OfficeClickListener picks which
     * action runs, so these codes must stay in step with those classes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionFirst.setOnClickListener(OfficeClickListener(this, 0))
        binding.btnDeposit.setOnClickListener(OfficeClickListener(this, 1))
        binding.btnWithdraw.setOnClickListener(OfficeClickListener(this, 2))
        binding.actionSecond.setOnClickListener(OfficeClickListener(this, 3))
        binding.btnDepositEpos.setOnClickListener(OfficeClickListener(this, 4))

        binding.swipeRefresh.setOnRefreshListener(OfficeFragmentCallback(this, 2))

        // Show/hide deposit/withdraw/EPOS depending on the enabled operations
        try {
            // One try covers all three lines, so if isEnabled throws for EPOS, the deposit and
            // withdraw buttons keep their layout visibility.
            binding.btnDepositEpos.visibility =
                if (viewModel.isEnabled(OperationType.DEPOSIT_EPOS)) View.VISIBLE else View.GONE
            binding.btnDeposit.visibility =
                if (viewModel.isEnabled(OperationType.DEPOSIT)) View.VISIBLE else View.GONE
            binding.btnWithdraw.visibility =
                if (viewModel.isEnabled(OperationType.WITHDRAW)) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        val statusCode = viewModel.deviceStatus
        // A null code, or a code missing from byCode, falls back to UNKNOWN. Such a device is
        // therefore never treated as BLOCKED and is not redirected.
        val deviceStatus = statusCode?.let { DeviceStatus.byCode[it] } ?: DeviceStatus.UNKNOWN
        // A null flag counts as not blocked.
        val verificationBlocked = viewModel.verificationBlocked ?: false

        // The two checks are independent, so a blocked device that is also verification-blocked
        // triggers both navigations in turn.
        if (deviceStatus == DeviceStatus.BLOCKED) {
            (navigation as NavigationHostImpl).navigate(R.id.blockedDeviceFragment, true)
        }

        if (verificationBlocked) {
            (navigation as NavigationHostImpl).navigate(R.id.verificationBlockFragment)
        }

        // Tied to viewLifecycleOwner, so the menu provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(MenuCallbacks(this), viewLifecycleOwner)

        // Registration has to happen before the fragment reaches STARTED, and onViewCreated runs
        // early enough for that.
        val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActivityResultHandler(2))
        permission.requestPermissions(requireActivity(), permissionLauncher)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )

        // Each listener is keyed by its string and bound to the view lifecycle owner. Results are
        // delivered only while the view is at least STARTED, and the listener is removed when the
        // view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "result_operation_cancelled",
            viewLifecycleOwner,
            OfficeFragmentCallback(this, 1),
        )

        parentFragmentManager.setFragmentResultListener(
            "KEY_REFRESH_TRANSACTIONS",
            viewLifecycleOwner,
            OfficeFragmentCallback(this, 0),
        )

        parentFragmentManager.setFragmentResultListener(
            "token_received",
            viewLifecycleOwner,
            OfficeFragmentCallback(this, 3),
        )
    }

    /**
     * Loading is switched off first, then a fresh layout manager and adapter are set. A click
     * casts the item to HistoryItem, so the list must hold only HistoryItem values.
     */
    fun showTransactions(items: List<*>) {
        try {
            showLoading(false)
            binding.rvTransactions.layoutManager = LinearLayoutManager(requireContext())
            transactionAdapter = ItemAdapter(items) { item: Any? ->
                lifecycleScope.launch { OfficeItemClickListener(this@OfficeFragment, item as HistoryItem).load() }
            }
            binding.rvTransactions.adapter = transactionAdapter
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun showLoading(isLoading: Boolean) {
        try {
            // The placeholder and the list are mutually exclusive: true shows the placeholder and
            // hides the list, false does the reverse.
            binding.placeHolderView.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.rvTransactions.visibility = if (!isLoading) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        notificationButton = null
    }

    /**
     * Both loaders start at once in the fragment's lifecycle scope and get the same refresh flag.
     * onResume passes false.
     */
    fun refreshData(refresh: Boolean) {
        lifecycleScope.launch { TransactionsRefresher(this@OfficeFragment, refresh).load() }
        lifecycleScope.launch { FinanceRefresher(this@OfficeFragment, refresh).collect() }
    }
}
