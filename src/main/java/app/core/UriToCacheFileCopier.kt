/*
 * Copies the Uri's content into the app cache and passes the copy to cacheFile, or null in its
 * place when the copy step throws.
 */
package app.core

import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Copies [sourceUri] into the cache directory and hands the copy to the upload use case.
 */
internal suspend fun UriToCacheFileCopier(owner: ChatViewModel, sourceUri: Uri, fileName: String){
    val uploadMediaUseCase = owner.uploadMediaUseCase
    val resolver = uploadMediaUseCase.context.contentResolver
    val mimeType = resolver.getType(sourceUri) ?: "image/jpeg"

    val resolver2 = uploadMediaUseCase.context.contentResolver
    // With no cursor or no first row, the name becomes the current time plus an extension, taken
    // from the MIME type for content Uris or from the path otherwise.
    val name = resolver2.query(sourceUri, null, null, null, null)
        ?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) else null
        } ?: "${System.currentTimeMillis()}.${(if (sourceUri.scheme.equals("content"))MimeTypeMap.getSingleton().getExtensionFromMimeType(uploadMediaUseCase.context.contentResolver.getType(sourceUri))else MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(sourceUri.path?.let { File(it) }).toString()))}"

    val cacheDir = uploadMediaUseCase.context.cacheDir
    // Only the last segment of the name is kept, and the require below still rejects any target
    // that resolves outside cacheDir.
    val target = File(cacheDir, File(name).name)
    var cacheFile: File? = target

    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    try {
        require(target.canonicalFile.parentFile == cacheDir.canonicalFile) {
            "File name must resolve inside the cache directory"
        }

        inputStream = resolver2.openInputStream(sourceUri)
        outputStream = FileOutputStream(cacheFile)

        if (inputStream != null)
            inputStream.copyTo(outputStream)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure in the try, including the require, sends a null file on to the upload
        // instead of propagating.
        cacheFile = null
    } finally {
        inputStream?.close()
        outputStream?.close()
    }

    uploadMediaUseCase.cacheFile(cacheFile, fileName, mimeType, null)
}
