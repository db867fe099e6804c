package app.core

import android.Manifest
import android.view.View
import com.lorrabex.location.presentation.LocationPermissionFragment

/**
 * Buttons of the location permission screen: kind 0 asks for fine location again, kind 1 opens the
 * app's settings (the way back when the user chose "don't ask again"). The answer arrives in
 * onPermissionResult, and onStart pops the screen once the permission is held.
 */
class PermissionClickListener(
    private val fragment: LocationPermissionFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.permissionRequester.request(
                fragment.permissionLauncher,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            else -> fragment.permissionRequester.openSettings(fragment.requireContext())
        }
    }
}
