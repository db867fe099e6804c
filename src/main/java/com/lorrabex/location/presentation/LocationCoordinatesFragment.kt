/*
 * Guards the location step by checking that fine location permission is granted, then collects the
 * view model's geo save flow and goes to the profile screen when it emits. Without the permission
 * it sends the user to the blocked-location screen, except while its own permission request is
 * still open. The permission can show up in two places, onPermissionResult and a later onStart, so
 * both start the same collector, and geoSaveJob keeps only one running.
 */
package com.lorrabex.location.presentation

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.AppNavigator
import app.core.BindingBaseFragment
import app.core.ConfigRepository
import app.core.LocationCoordinatesBinding
import app.core.LocationCoordinatesBindingInflater
import app.core.LogOutViewModel
import app.core.NavigationHost
import app.core.SnackbarHelper
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.mobcash.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationCoordinatesFragment : BindingBaseFragment<LocationCoordinatesBinding>(LocationCoordinatesBindingInflater.FACTORY as (LayoutInflater) -> LocationCoordinatesBinding) {

    @Inject lateinit var permission: ConfigRepository
    @Inject lateinit var navigation: NavigationHost
    @Inject lateinit var translator: TranslateStingHandler

    @Inject lateinit var pushNotificationManager: SnackbarHelper

    val viewModel: LogOutViewModel by viewModels()

    /**
     * Kept so that onStart and onPermissionResult never start a second collector while one is
     * active. It is launched in the fragment's lifecycleScope, not the view's.
     */
    private var geoSaveJob: Job? = null
    /**
     * Set while the system dialog is open. onViewCreated runs before onStart, so without this flag
     * the first onStart would jump to the blocked screen before the user answers.
     */
    private var permissionRequestPending = false

    override fun onStart() {
        super.onStart()
        if (permission.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (geoSaveJob?.isActive != true) geoSaveJob = lifecycleScope.launch {
                viewModel.geoSaveFlow.collectLatest {
                    (navigation as AppNavigator).navigateTo(R.id.profileFragment)
                }
            }
        } else if (!permissionRequestPending) {
            (navigation as AppNavigator).navigateTo(R.id.blockedLocationPermissionFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.settingsButton.setOnClickListener {
            // The settings button logs the user out and then navigates to the login screen.
            viewModel.logOut()
            (navigation as AppNavigator).navigate(R.id.loginFragment, true)
        }

        if (permission.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            onPermissionResult(isGranted = true)
        } else {
            permissionRequestPending = true
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onPermissionResult(isGranted: Boolean) {
        permissionRequestPending = false
        if (isGranted) {
            if (geoSaveJob?.isActive != true) geoSaveJob = lifecycleScope.launch {
                viewModel.geoSaveFlow.collectLatest {
                    (navigation as AppNavigator).navigateTo(R.id.profileFragment)
                }
            }
        } else {
            (navigation as AppNavigator).navigateTo(R.id.blockedLocationPermissionFragment)
        }
    }
}
