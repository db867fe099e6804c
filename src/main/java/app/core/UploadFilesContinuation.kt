/*
 * Uploads the dialog's selected file and camera file together, or shows a short error toast if
 * either is null.
 */
package app.core

import android.widget.Toast
import com.lorrabex.verify.presentation.screen.VerificationStepTwoFragment

private suspend fun VerificationStepTwoFragment.uploadFiles() {
    val file = createDialog().selectedFile
    val file2 = createDialog().cameraFile

    if (file != null && file2 != null) {
        createDialog().activationRequest.upload(file, file2)
    } else {
        Toast.makeText(context, "Error find file", Toast.LENGTH_SHORT).show()
    }
}
