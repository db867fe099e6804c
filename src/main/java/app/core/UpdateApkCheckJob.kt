package app.core

import android.content.Context
import android.content.pm.PackageManager
import com.lorrabex.update_service.presentation.UpdateAppDialog
import core.AppUpdateSource as AppContextHolder
import java.io.File

/**
 * True only when the archive parses, has this app's package name, and has a non-empty signature
 * array equal, in order, to the installed app's.
 */
private fun matchesInstalledApp(context: Context, apk: File): Boolean {
    val packageManager = context.packageManager
    val archive = packageManager.getPackageArchiveInfo(apk.path, PackageManager.GET_SIGNATURES) ?: return false
    if (archive.packageName != context.packageName) return false
    val archiveSignatures = archive.signatures ?: return false
    val installedSignatures = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        ?: return false
    return archiveSignatures.isNotEmpty() && archiveSignatures.contentEquals(installedSignatures)
}

/** The name the update dialog's first-commit line calls the check by. */
object CoroutineBuilders {
    suspend fun launchUpdateCheck(dialog: UpdateAppDialog) = UpdateApkCheckJob(dialog)
}

suspend fun UpdateApkCheckJob(dialog: UpdateAppDialog) {
    val viewModel = dialog.viewModel
    val analytics = viewModel.mediaRepository
    val prefs = analytics.prefs as CashierPrefs
    val storedTime = prefs.timeDownloadApk
    // With no stored check time the elapsed time is the full epoch time, so the cached apk is
    // never reused.
    val lastCheckTime = storedTime ?: 0L
    
    // A downloaded apk is reused only within five minutes of the last check
    // and only when it is this app's package, signed with the installed app's signatures
    var file: File? = null
    // 300000 ms is five minutes.
    if (System.currentTimeMillis() - lastCheckTime <= 300000L) {
        val contextHolder = analytics as AppContextHolder
        val candidate = File(contextHolder.context.externalCacheDir, "update.apk")
        if (candidate.exists() && matchesInstalledApp(contextHolder.context, candidate)) {
            file = candidate
        }
    }
    
    // A reused apk is installed and the download below is skipped.
    if (file != null) {
        dialog.viewModel.installApk(file)
        return
    }
    
    val downloadViewModel = dialog.viewModel
    downloadViewModel.packageRepository.checkUpdate().collect(UpdateStateCollector(dialog, 0))
}
