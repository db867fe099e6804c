package core

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

/**
 * Where the update APK is downloaded (update.apk in the external cache, else the cache) and whether
 * a file already there may be installed again instead of downloading anew: only within five
 * minutes of its download, and only when it is this app's package signed like the installed app.
 */
class DownloadCacheManager {

    fun apkFile(context: Context): File = File(context.externalCacheDir ?: context.cacheDir, APK_NAME)

    fun reusable(context: Context, file: File, downloadedAt: Long, now: Long = System.currentTimeMillis()): Boolean =
        file.exists() && now - downloadedAt in 0..REUSE_MS && matchesInstalledApp(context, file)

    @Suppress("DEPRECATION")
    private fun matchesInstalledApp(context: Context, apk: File): Boolean {
        val pm = context.packageManager
        val archive = pm.getPackageArchiveInfo(apk.path, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != context.packageName) return false
        val archiveSignatures = archive.signatures ?: return false
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures ?: return false
        return archiveSignatures.isNotEmpty() && archiveSignatures.contentEquals(installed)
    }

    companion object {
        const val APK_NAME = "update.apk"
        const val REUSE_MS = 5 * 60 * 1000L
    }
}
