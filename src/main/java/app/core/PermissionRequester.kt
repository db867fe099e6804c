package app.core

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

/**
 * Asks the user for a runtime permission, or sends them to the app's system settings once the
 * prompt no longer shows (the permission was denied for good).
 */
interface PermissionRequester {

    fun request(launcher: ActivityResultLauncher<String>, permission: String)

    fun openSettings(context: Context)
}
