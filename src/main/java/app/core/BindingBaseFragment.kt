package app.core

import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * A BaseFragment that asks for a runtime permission: launch permissionLauncher with the permission
 * name, and onPermissionResult gets the user's answer.
 */
abstract class BindingBaseFragment<VB : ViewProvider>(bindingInflater: (LayoutInflater) -> VB) :
    BaseFragment<VB>(bindingInflater) {

    // Registered at construction, as the result API requires (before the fragment is created).
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    open fun onPermissionResult(isGranted: Boolean) {}
}
