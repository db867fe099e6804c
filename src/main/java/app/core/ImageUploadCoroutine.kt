/*
 * Suspending block passing the file and name to uploadMediaUseCase.cacheFile of the given
 * ChatViewModel, typed as image/jpeg.
 */
package app.core

import java.io.File
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class ImageUploadCoroutine(
    val repository: ChatViewModel,
    val file: File,
    val fileName: String,
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(scope: CoroutineScope2) {
        repository.uploadMediaUseCase.cacheFile(file, fileName, "image/jpeg", null)
    }
}
