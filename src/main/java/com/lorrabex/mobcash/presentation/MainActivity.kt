/*
 * Hosts the app's navigation graph and the shared chrome around it: the injected NavigationHost,
 * toolbar, bottom bar, progress bar and error toasts. onCreate builds everything in order. It
 * links the navigation host to the NavHostFragment's controller, binds the bottom bar, and adds
 * destination listeners that run the location and verification checks on the office screen. State
 * flows from MainViewModel (bar visibility, progress, errors, forced log-out) are collected in
 * lifecycleScope and drawn through display and showError. Launch and later intents are posted to
 * the root view as an IntentHandler, and a network callback lives from onCreate until ON_DESTROY.
 */
package com.lorrabex.mobcash.presentation

import app.core.ActivityHost
import app.core.AppNavigator
import app.core.ApiEvent
import app.core.BackPressCallback
import app.core.BaseActivity
import app.core.ChatViewModel
import app.core.ConfigRepository
import app.core.ContentMarker
import androidx.appcompat.app.DelegateWrapper
import app.core.DownloadViewModel
import app.core.ErrorResult3
import app.core.ExecutorBase
import app.core.ImageUploadViewModel
import app.core.IntentHandler
import app.core.LogOutViewModel
import app.core.MainBinding
import app.core.MainViewModel
import app.core.NavigationHost
import app.core.NavigationHostImpl
import app.core.OperationViewModel
import app.core.SnackbarHelper
import app.core.TextUpdatingInterceptor
import app.core.ViewProvider
import app.core.WidgetFactory

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import com.lorrabex.base.domain.language.TranslateFlowStringHandler
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.mobcash.R
import com.lorrabex.support.presentation.SupportMessengerService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Inflates its layout through MainBinding::inflate handed to BaseActivity, and serves as the
 * ContentMarker that every IntentHandler posted below receives.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity(MainBinding::inflate) , ActivityHost, ContentMarker {
    val mainViewModel: MainViewModel by viewModels()
    private val operationViewModel: OperationViewModel by viewModels()
    private val chatViewModel: ChatViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()
    /**
     * Despite its type name, it is read only for saving the position on the office screen through
     * its sessionStore.
     */
    private val geoViewModel: LogOutViewModel by viewModels()
    private val verificationViewModel: ImageUploadViewModel by viewModels()

    /**
     * The casts to AppNavigator below and to NavigationHostImpl in onCreate throw
     * ClassCastException if the bound instance is not of those types.
     */
    @Inject
    override lateinit var navigation: NavigationHost

    /** The navigator under the name ActivityStateCollector reads (the no-internet screen). */
    val appNavigator: AppNavigator get() = navigation as AppNavigator

    /** The navigator under the name the location step (LocationStateNavigator) reads. */
    val navigator: NavigationHost get() = navigation

    @Inject
    lateinit var permission: ConfigRepository

    @Inject
    lateinit var textUpdatingInterceptor: TextUpdatingInterceptor

    @Inject
    lateinit var customTextViewInterceptor: WidgetFactory

    @Inject
    lateinit var pushNotificationManager: SnackbarHelper

    @Inject
    lateinit var translateFlowStringHandler: TranslateFlowStringHandler

    @Inject
    lateinit var translateStringHandler: TranslateStingHandler

    /** The name the activity's error notice (PushErrorNotifier) reads the string handler by. */
    val translate: TranslateStingHandler get() = translateStringHandler

    /**
     * Built on the first getDelegate call and cached, so every later call returns the same wrapper
     * around the platform delegate.
     */
    private var delegate: DelegateWrapper? = null
    override fun getDelegate(): AppCompatDelegate {
        return delegate ?: DelegateWrapper(
            super.getDelegate(),
            this@MainActivity
        ).also { delegate = it }
    }

    private lateinit var navController: NavController

    private var backPressCallback: BackPressCallback? = null

    private var savedTabIndex = 0
    private var savedItemId = 0

    override fun getHostBinding(): ViewProvider? = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned in each onCreate, so a recreated activity replaces the shared list with its own
        // newly injected instances.
        ExecutorBase.interceptors = listOf(
            textUpdatingInterceptor,
            customTextViewInterceptor
        )

        // Runs in viewModelScope and is not awaited, so the theme read just below does not wait
        // for it.
        mainViewModel.viewModelScope.launch {
            mainViewModel.loadSettings()
        }

        // The mapping depends on enum order: ordinal 0 gives light, 1 gives dark, and any other
        // ordinal follows the system.
        val nightMode = when (mainViewModel.settingsRepository.getThemeMode().ordinal) {
            0 -> AppCompatDelegate.MODE_NIGHT_NO
            1 -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
        setSupportActionBar((binding!! as MainBinding).toolbarLayout.toolbar)
        supportActionBar?.hide()
        enableEdgeToEdge()

        val fragmentContainer = (binding!! as MainBinding).navHostContainer
        val applyTopInset: (Int) -> Unit = { top ->
            (binding!! as MainBinding).toolbarLayout.root.updatePadding(top = top)
        }
        val applyBottomInset: (Int) -> Unit = { bottom ->
            (binding!! as MainBinding).bottomNavigation.updatePadding(bottom = bottom)
        }
        ViewCompat.setOnApplyWindowInsetsListener(fragmentContainer) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            applyTopInset(systemBars.top)
            applyBottomInset(systemBars.bottom)
            insets
        }
        // Asks for an insets pass, because the listener is attached after the view may already
        // have received its insets.
        ViewCompat.requestApplyInsets(fragmentContainer)

        val container = (binding!! as MainBinding).container
        // Pads the container by the keyboard height, which is 0 while the keyboard is hidden, so
        // the content sits above the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val bottomNavigation = (binding!! as MainBinding).bottomNavigation
        navController = navHostFragment.navController
        (navigation as NavigationHostImpl).navController = navController
        // This has to come before the custom item listener below, because it installs its own
        // listener that the custom one then replaces; the tab highlighting it syncs to
        // destinations is kept.
        bottomNavigation.setupWithNavController(navController)
        // Replaces the default listener so that reselecting the current tab does not navigate again.
        bottomNavigation.setOnItemSelectedListener { item ->
            if (item.itemId == bottomNavigation.selectedItemId) {
                true
            } else {
                // The returned boolean decides whether the tapped item is shown as selected.
                NavigationUI.onNavDestinationSelected(item, navController)
            }
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            mainViewModel.onDestinationChanged(destination.id)
        }
        // On the office screen the cash desk's position is checked: with the location permission it
        // is saved (a refused position opens the blocked-location screen), without it the permission
        // is asked for.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != R.id.officeFragment) return@addOnDestinationChangedListener
            // The check runs again on every arrival at the office screen, not only the first.
            if (permission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                lifecycleScope.launch {
                    geoViewModel.sessionStore.saveGeo().collect { event ->
                        if (event is ErrorResult3) showError(event, null)
                        // A true result does nothing, and neither does a failed one; only an
                        // explicit false leads to the blocked screen.
                        if (event is ApiEvent.Success && event.value == false) navigation.navigate(R.id.blockedLocationCoordianteFragment)
                    }
                }
            } else activityResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // On the office screen the server is asked whether the cashier must be verified first:
        // then the verification status screen leads through the steps (or shows the request sent).
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != R.id.officeFragment) return@addOnDestinationChangedListener
            // This runs on the same office arrival as the location check above, so both checks
            // proceed independently.
            lifecycleScope.launch {
                if (verificationViewModel.isVerificationNeeded()) navigation.navigate(R.id.actionNavigateVerificationStatusClearStack)
            }
        }

        lifecycleScope.launch {
            mainViewModel.bottomNavigationVisible.collect { visible ->
                bottomNavigation.isVisible = visible
            }
        }
        // Each progress value comes to display: null hides the bar, and a number shows it at that
        // progress.
        lifecycleScope.launch {
            mainViewModel.loadingProgress.collect { progress ->
                display(progress)
            }
        }

        (binding!! as MainBinding).root.post(
            IntentHandler(
                intent = intent,
                contentMarker = this,
                withActivityLifeCycleCheck = false
            )
        )

        // The callback captures this activity, and each onCreate replaces it.
        operationViewModel.onErrorMessage = { message: String ->
            showError(null, message)
        }
        lifecycleScope.launch {
            mainViewModel.errors.collect { error ->
                showError(error, null)
            }
        }
        // A forced log-out (expired session, closed account, refused access) signs the cashier out
        // and returns to the start screen.
        lifecycleScope.launch {
            mainViewModel.exceptionHandler.forcedLogoutFlow.collect {
                // The push token is refreshed first, and only then does the app return to the
                // start screen.
                mainViewModel.logOutUseCase.refreshPushToken()
                navigation.navigate(R.id.startAuthFragment, true)
            }
        }
        // Both refreshes run in parallel on the IO dispatcher, and onCreate does not wait for
        // either.
        lifecycleScope.launch(Dispatchers.IO) {
            permission.refresh()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            translateFlowStringHandler.refresh()
        }

        val serviceIntent = Intent(this, SupportMessengerService::class.java)
        serviceIntent.action = "START"
        // Sent on every onCreate, so a recreated activity delivers another START to the service.
        startService(serviceIntent)

        // Creates these view models together with the activity.
        chatViewModel
        downloadViewModel

        // The no-internet screen is shown once the last network with internet is lost; it leaves
        // by itself when the connection is back.
        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectionLost = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                // onLost arrives off the main thread, hence runOnUiThread. The callback fires for
                // each lost internet-capable network, so losing Wi-Fi while mobile data is still
                // active leaves hasActiveTransport true, and nothing navigates.
                if (!mainViewModel.checkInternetUseCase.hasActiveTransport) runOnUiThread { navigation.navigate(R.id.internetConnectionFragment) }
            }
        }
        connectivity.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), connectionLost)
        // Unregistering on ON_DESTROY keeps one registration per activity instance, because each
        // recreation registers a new callback in onCreate.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) connectivity.unregisterNetworkCallback(connectionLost)
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This makes later intent reads return the new intent. Unlike in onCreate, the handler is
        // built with the lifecycle check flag on.
        setIntent(intent)
        (binding!! as MainBinding).root.post(
            IntentHandler(
                intent = intent,
                contentMarker = this,
                withActivityLifeCycleCheck = true
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Removing the previous callback first keeps exactly one registered, however many times
        // the activity resumes.
        backPressCallback?.remove()
        backPressCallback = BackPressCallback(this, 1, false).also {
            this.onBackPressedDispatcher.addCallback(this, it)
        }
    }

    fun showError(error: ErrorResult3?, defaultErrorMessage: String?) {
        // The message falls back in order: the error's message, then its throwable's message, then
        // the default, then a fixed text. For example, showError(null, "Timeout") shows "Timeout",
        // and showError(null, null) shows "Empty exception".
        val message = error?.message
            ?: error?.throwable?.message
            ?: defaultErrorMessage
            ?: "Empty exception"
        // lifecycleScope dispatches on the main thread, so the toast is shown there even if the
        // caller is not.
        lifecycleScope.launch {
            Toast.makeText(this@MainActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun display(loading: Int?) {
        (binding!! as MainBinding).progressBar.isVisible = loading != null
        if (loading != null) {
            (binding!! as MainBinding).progressBar.progress = loading
        }
    }

    /**
     * Sets the badge on the support tab: a count of 0 hides it, and any other count shows it in
     * the accent colour.
     */
    fun showBadge(count: Int) {
        val resId = R.id.supportFragment
        val badgeDrawable = (binding!! as MainBinding).bottomNavigation.getOrCreateBadge(resId)

        val colorResId = com.lorrabex.base.R.color.accent_600
        val resolvedColor = resources.getColor(colorResId, theme)
        badgeDrawable.backgroundColor = resolvedColor
        badgeDrawable.clearNumber()
        badgeDrawable.number = count
        badgeDrawable.setVisible(count != 0)

        // Caps how many characters the badge shows for large counts.
        badgeDrawable.maxCharacterCount = 2

        // The same margin is used for both the horizontal and the vertical offset.
        val margin = resources.getDimensionPixelOffset(com.lorrabex.base.R.dimen.margin_2)
        badgeDrawable.horizontalOffset = margin
        badgeDrawable.verticalOffset = margin
    }
}
