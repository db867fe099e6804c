package app.core

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import java.io.File
import java.io.FileOutputStream

/** Opens the camera, the gallery or the files for the chat's attach sheet (see ChatImageReviewBottomSheet). */
class AttachmentPicker(
    private val content: ActivityResultLauncher<String>,
    private val photo: ActivityResultLauncher<Void?>,
) {
    fun dispatch(source: AttachSource) = when (source) {
        AttachSource.CAMERA -> photo.launch(null)
        AttachSource.GALLERY -> content.launch("image/*")
        AttachSource.FILE -> content.launch("*/*")
    }
}

/**
 * Registers the chat's pickers (at construction, as launchers must be): a picked file, or the
 * camera's photo saved to the cache as JPEG, is uploaded by the chat view model.
 */
fun ChatFragment.createDownloadState(): AttachmentPicker {
    val viewModel by viewModels<ChatViewModel>()
    val content = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) viewModel.uploadMedia(uri, uri.lastPathSegment ?: "file")
    }
    val photo = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
        if (bitmap != null) {
            val file = File(requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            viewModel.uploadMedia(Uri.fromFile(file), file.name)
        }
    }
    return AttachmentPicker(content, photo)
}
