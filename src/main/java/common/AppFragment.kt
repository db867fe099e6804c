package common

import android.view.LayoutInflater
import app.core.BindingBaseFragment
import app.core.ViewProvider

/** Start screens take any binding; the screen casts it. */
typealias BaseFragment = app.core.BaseFragment<ViewProvider>

/**
 * Log-in base: a screen that may ask for the location permission; the answer arrives in
 * onLocationPermissionResult.
 */
abstract class AppFragment(bindingInflater: (LayoutInflater) -> ViewProvider) :
    BindingBaseFragment<ViewProvider>(bindingInflater) {

    final override fun onPermissionResult(isGranted: Boolean) = onLocationPermissionResult(isGranted)

    open fun onLocationPermissionResult(granted: Boolean) {}
}
