package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The installed app's version as the package manager reports it: version is the version code the
 * update check compares with the server's, versionName the text shown to people. The DI graph
 * also hands over its preferences serializer, which nothing here reads.
 */
class AppInfo(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") serializer: Any? = null,
) {
    private val info by lazy {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (_: PackageManager.NameNotFoundException) {
            null
        }
    }

    val version: Int
        get() = info?.let {
            if (Build.VERSION.SDK_INT >= 28) it.longVersionCode.toInt() else @Suppress("DEPRECATION") it.versionCode
        } ?: 0

    val versionName: String get() = info?.versionName.orEmpty()
}
