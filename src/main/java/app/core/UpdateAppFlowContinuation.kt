/*
 * Coroutine body that runs ApkDownloadFlow.download for url with the dialog's media repository on
 * the IO dispatcher, and passes each emitted value to an UpdateStateCollector for the dialog.
 */
package app.core

import com.lorrabex.update_service.presentation.UpdateAppDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateAppFlowContinuation(
    @JvmField val dialog: UpdateAppDialog,
    @JvmField val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = dialog.viewModel.mediaRepository
        val download: Flow<*> = flow<Any> { ApkDownloadFlow(repository, url).download(this) }.flowOn(Dispatchers.IO)
        download.collect(UpdateStateCollector(dialog, 1))
    }
}
