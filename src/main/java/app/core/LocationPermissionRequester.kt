package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

/**
 * PermissionRequester of the location screens: the prompt goes through the fragment's launcher,
 * whose result comes back to onPermissionResult; the settings screen is this app's details page.
 */
class LocationPermissionRequester : PermissionRequester {

    override fun request(launcher: ActivityResultLauncher<String>, permission: String) {
        launcher.launch(permission)
    }

    override fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
