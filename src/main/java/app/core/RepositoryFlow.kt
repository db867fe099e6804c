package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class RepositoryFlow(
    private val repository: FileUploader,
    private val scope: LockFactory
) {

    /**
     * Each call reads the client's first history after a (re)connect (pingEvents): one state per
     * page, its rows in history1mgBody.
     */
    operator fun invoke(): Flow<LoadState> = repository.webSocketClient
        .pingEvents
        .filterIsInstance<MessageHistoryApiModel>()
        .map { page ->
            LoadState(0, "", "", "", "", null, SenderType.READ, LoadType.LOAD_OPERATOR, null, emptyList(), null, null, null)
                .apply { history1mgBody = repository.messageConvertor.extractAttachments(page.result?.data) }
        }
}
