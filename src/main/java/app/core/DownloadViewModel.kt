/*
 * Routes download requests through the link use case when needed. A request whose first media item
 * is missing or has no valid link is stored in pendingDownloads and enqueued with
 * mediaLinkUseCase. Requests that come back on that use case's events are processed with
 * forceDownload true. Direct calls with forceDownload false start the download at once. Every
 * request with a usable link is then removed from the pending map.
 */
package app.core

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadViewModel @Inject constructor(
    val downloadFileUseCase: DownloadFileUseCase,
    val mediaLinkUseCase: MediaUploadQueue,
    val sessionStore: core.UseCaseHolder,
) : BaseViewModel() {

    val downloadSource: UserRole = UserRole.USER

    val events = MutableSharedFlow<Any>()
    val pendingDownloads = HashMap<Int, LoadState>()
    val downloadState = MutableStateFlow<DownloadState?>(null)
    val uiState = downloadState

    /** The file downloads, whose rows the chat list's collector follows (stateHolder.store.flow). */
    val stateHolder get() = downloadFileUseCase

    init {
        viewModelScope.launch {
            mediaLinkUseCase.events.collect { processDownloadRequest(it, true) }
        }
    }

    suspend fun processDownloadRequest(request: LoadState, forceDownload: Boolean) {
        val primary = request.media.firstOrNull()
        // Without a usable link the request is remembered and handed to the link use case.
        if (primary == null || !primary.isLinkValid()) {
            pendingDownloads[request.id] = request
            mediaLinkUseCase.enqueue(request)
            return
        }

        // A re-delivered request downloads only while still pending; after the first run removes
        // its entry, a duplicate event is dropped.
        if (forceDownload && pendingDownloads[request.id] != null) {
            downloadFileUseCase.execute(request, viewModelScope)
        }

        if (!forceDownload) {
            downloadFileUseCase.execute(request, viewModelScope)
        }
        pendingDownloads.remove(request.id)
    }
 }
