package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrabex.support.R

/** Where the cashier takes an attachment from. */
enum class AttachSource { CAMERA, GALLERY, FILE }

/**
 * The chat's attach sheet: camera (only with the camera permission), gallery or files; the choice
 * goes to onChoice and the sheet closes.
 */
class ChatImageReviewBottomSheet : BottomSheetDialogFragment() {
    private var isPermissionGranted = false
    private var onChoice: (AttachSource) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chose_active_bottom_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btn_camera)!!.isVisible = isPermissionGranted
        view.findViewById<View>(R.id.btn_camera)!!.setOnClickListener { choose(AttachSource.CAMERA) }
        view.findViewById<View>(R.id.btn_gallery)!!.setOnClickListener { choose(AttachSource.GALLERY) }
        view.findViewById<View>(R.id.btn_file)!!.setOnClickListener { choose(AttachSource.FILE) }
    }

    private fun choose(source: AttachSource) {
        dismiss()
        onChoice(source)
    }

    companion object {
        fun create(isPermissionGranted: Boolean, onChoice: (AttachSource) -> Unit) = ChatImageReviewBottomSheet().apply {
            this.isPermissionGranted = isPermissionGranted
            this.onChoice = onChoice
        }
    }
}
