/*
 * Uploads the file at request.path into the folder named by request.tag, under the ticket
 * attachment's name when there is one. While the upload runs, each report is republished through
 * the manager as a fresh UploadTask that copies the request's tag, work, path and duration.
 * Listener callbacks carry only the bytes read, while Progress results add the percent as well.
 * buffer(1000) lets the upload keep emitting while publish catches up. Result types other than
 * Progress are collected but publish nothing.
 */
package app.core

import kotlinx.coroutines.flow.buffer

class MessageStreamCollector(
    private val manager: DownloadCacheManager,
    private val request: UploadTask,
    private val ticket: UploadTicket,
) {

    suspend operator fun invoke() {
        manager.fileStore.uploadFile(
            path = request.path,
            folder = request.tag,
            fileTag = ticket.attachment?.info?.name,
            listener = { bytesRead, _ ->
                with(request) {
                    manager.publish(
                        publish = UploadTask(
                            tag = tag,
                            work = work,
                            path = path,
                            duration = duration,
                            loaded = bytesRead,
                        )
                    )
                }
            }
        )
            .buffer(1000)
            .collect {
                when (it) {
                    is FileResult.Progress -> {
                        with(request) {
                            manager.publish(
                                publish = UploadTask(
                                    tag = tag,
                                    work = work,
                                    path = path,
                                    duration = duration,
                                    progress = it.percent,
                                    loaded = it.bytesLoaded,
                                )
                            )
                        }
                    }

                    else -> {

                    }
                }
            }
    }
}
