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
        val c = dialog
        val xr = c.viewModel
        val repository = xr.mediaRepository
        // The download runs on the IO dispatcher, while collection stays in the caller's context.
        // collect suspends until the flow ends.
        val var8: Flow<*> = flow<Any> { ApkDownloadFlow(repository, url).download(this) }.flowOn(Dispatchers.IO)
        val fr = UpdateStateCollector(c, 1)
        var8.collect(fr)
    }
}
