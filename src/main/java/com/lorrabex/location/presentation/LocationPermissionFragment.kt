/*
 * Shown when fine location permission is missing, this screen leaves by popping itself off the
 * back stack once the permission is held. It asks for the permission when the view is created and
 * checks again in onStart. That second check covers a permission granted in system settings while
 * the app was in the background.
 */
package com.lorrabex.location.presentation

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.core.AppNavigator
import app.core.BindingBaseFragment
import app.core.ConfigRepository
import app.core.LocationBlockedBindingInflater
import app.core.FragmentLocationBlockedBinding as LocationPermissionBinding
import app.core.NavigationHost
import app.core.PermissionClickListener
import app.core.PermissionRequester
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocationPermissionFragment : BindingBaseFragment<LocationPermissionBinding>(LocationBlockedBindingInflater.FACTORY as (LayoutInflater) -> LocationPermissionBinding) {

    @Inject lateinit var permission: ConfigRepository
    @Inject lateinit var navigation: NavigationHost
    @Inject lateinit var permissionRequester: PermissionRequester

    override fun onStart() {
        super.onStart()
        if (permission.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            (navigation as AppNavigator).popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both buttons use the same listener class and are told apart only by the number passed
        // in.
        binding.requestButton.setOnClickListener(PermissionClickListener(this, 0))

        binding.settingsButton.setOnClickListener(PermissionClickListener(this, 1))
        if (permission.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            onPermissionResult(isGranted = true)
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onPermissionResult(isGranted: Boolean) {
        // A denial leaves the user on this screen with both buttons available.
        if (isGranted) {
            (navigation as AppNavigator).popBackStack()
        }
    }
}
