package app.core

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.lorrabex.verify.R
import java.io.File

/**
 * The verification's picture dialog: a photo from the camera (CapturePhotoContinuation writes it to
 * photoFile) or, unless isBanner (the selfie step), a picture from the gallery, copied to the cache.
 * The picture goes to the view model as its picked file, then callback runs and the dialog closes.
 */
class CameraFragment(
    private val viewModel: ImageUploadViewModel,
    private val isBanner: Boolean,
    private val callback: () -> Unit,
) : BaseDialog<CameraFragment.AttachBinding>({ AttachBinding.inflate(it) }) {

    /** Set by the DI's injectBaseDialog (the permission state); the capture intent needs none. */
    @JvmField
    var configRepository: ConfigRepository? = null

    /** The file the camera writes the photo to. */
    @JvmField
    var photoFile: File? = null

    @JvmField
    val takePictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val file = photoFile
        if (result.resultCode == Activity.RESULT_OK && file != null && file.length() > 0L) deliver(file)
    }

    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        val resolver = requireContext().contentResolver
        val type = resolver.getType(uri)
        val suffix = if (type == "image/png") ".png" else ".jpg"
        val file = File.createTempFile("GALLERY_", suffix, requireContext().cacheDir)
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        deliver(file)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.openCamera.setOnClickListener {
            CapturePhotoContinuation(this, null).invoke(null, null)
        }
        binding.openGallery.isVisible = !isBanner
        binding.openGallery.setOnClickListener { pickImageLauncher.launch("image/*") }
    }

    private fun deliver(file: File) {
        viewModel.pickedFile = file
        callback()
        dismissAllowingStateLoss()
    }

    /** Views of dialog_attach_verification. */
    class AttachBinding(private val root: View, val openCamera: View, val openGallery: View) : ViewProvider {
        override fun getView(): View = root

        companion object {
            fun inflate(inflater: LayoutInflater): AttachBinding {
                val root = inflater.inflate(R.layout.dialog_attach_verification, null, false)
                return AttachBinding(root, ViewBinder.requireChildViewById(root, R.id.btn_open_camera), ViewBinder.requireChildViewById(root, R.id.btn_open_gallery))
            }
        }
    }
}
