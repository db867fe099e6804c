package app.core

import com.lorrabex.office.presentation.OfficeFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Handles office progress UI updates: launched with the limit card's data.
 */
class OfficeProgressUpdater(
    private val fragment: OfficeFragment,
    private val summary: LocationResult2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    // The limit line, the balance line and the balance's share.
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.updateProgressData(ProgressData(summary.cashInText, summary.balanceText, summary.ratio))

    internal suspend fun OfficeFragment.updateProgressData(progress: ProgressData): Unit {
        try {
                        // The cast throws if binding has another type. The outer catch then
                        // reports it to Crashlytics.
                        val currentBinding: OfficeLayoutBinding = binding as OfficeLayoutBinding
                        currentBinding.titleText.text = progress.title
                        currentBinding.subtitleText.text = progress.subtitle
                        // Failures after the delay are swallowed, only the outer errors are reported
                        runCatching {
                            // The progress bar animates half a second after the title and subtitle
                            // texts are set.
                            delay(500)
                            (binding as OfficeLayoutBinding).progressIndicator.setProgress(progress.value, true)
                        }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
