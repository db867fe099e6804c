/*
 * Handles permission and picker results for PickerDialogFragment, with the index chosen at
 * construction deciding how the result object is read. Indices 0 to 2 take a Boolean permission
 * grant and show a denial message through launchFlowForIndex when it is false. Index 3 handles an
 * activity result whose file is the fragment's cache file. Index 4 handles a picked image Uri,
 * checked against the allowed mime types. Any other index handles a Uri carried in an activity
 * result's data Intent. Each accepted file is sent by a coroutine in the view model's scope, then
 * the fragment's callback runs and the dialog is dismissed.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorrabex.base.R;

import java.io.File;

public final class FilePickerResultCallback implements ResultListener {

    public final int index;
    public final PickerDialogFragment host;

    public FilePickerResultCallback(PickerDialogFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onResult(Object obj) {
        switch (index) {
            case 0:
                // A true grant does nothing here; only a denial shows a message.
                if (!((Boolean) obj)) {
                    int file_permission_denied = R.string.file_permission_denied;
                    host.launchFlowForIndex(file_permission_denied);
                }
                break;
            case 1:
                if (!((Boolean) obj)) {
                    int gallery_permission_denied = R.string.gallery_permission_denied;
                    host.launchFlowForIndex(gallery_permission_denied);
                }
                break;
            case 2:
                if (!((Boolean) obj)) {
                    int camera_permission_denied = R.string.camera_permission_denied;
                    host.launchFlowForIndex(camera_permission_denied);
                }
                break;
            case 3:
                // -1 is Activity.RESULT_OK. Any other result code, such as a cancel, is ignored.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    PickerDialogFragment this_ = host;
                    File cacheFile = this_.cacheFile;
                    // Files of 100 MB (104857600 bytes) or more are rejected
                    if (cacheFile == null || cacheFile.length() >= 104857600L) {
                        // A missing cache file is reported with the same size message.
                        int file_cannot_exceed_100 = R.string.file_cannot_exceed_100;
                        this_.launchFlowForIndex(file_cannot_exceed_100);
                    } else {
                        File file = this_.cacheFile;
                        if (file != null) {
                            PickerViewModel viewModel = this_.getViewModel();
                            String title = this_.currentTitle;
                            // The title is read from currentTitle at this moment and passed along
                            // with the file.
                            BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new SendFileCoroutine(viewModel, file, title, null), 3, null);
                        }
                        // callback runs before dismiss. Both run once the send coroutine has been
                        // launched, without waiting for it to finish.
                        this_.callback.invoke();
                        this_.dismiss();
                    }
                }
                break;
            case 4:
                Uri imageUri = (Uri) obj;
                if (imageUri != null) {
                    PickerDialogFragment this_ = host;
                    Context context = this_.getContext();
                    ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                    String mimeType = contentResolver != null ? contentResolver.getType(imageUri) : null;
                    // A mime type missing from allowedTypes is rejected before the size check.
                    // When no context is attached, mimeType is null.
                    if (LibraryVersion.indexOf(AllowedMimeTypes.allowedTypes, mimeType) < 0) {
                        int file_format_not_supported = R.string.file_format_not_supported;
                        this_.launchFlowForIndex(file_format_not_supported);
                    } else if (this_.getViewModel().isFileSizeAllowed(imageUri)) {
                        PickerViewModel viewModel = this_.getViewModel();
                        String title = this_.currentTitle;
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new SendUriCoroutine(viewModel, imageUri, title, null), 3, null);
                        this_.callback.invoke();
                        this_.dismiss();
                    } else {
                        int file_cannot_exceed_100 = R.string.file_cannot_exceed_100;
                        this_.launchFlowForIndex(file_cannot_exceed_100);
                    }
                }
                break;
            // Unlike case 4, this path checks only size, not mime type. A null Intent or a null
            // Uri does nothing.
            default:
                Uri uri = null;
                Intent intent = ((ActivityResult) obj).getData();
                if (intent != null) {
                    uri = intent.getData();
                }
                if (uri != null) {
                    PickerDialogFragment this_ = host;
                    if (this_.getViewModel().isFileSizeAllowed(uri)) {
                        PickerViewModel viewModel = this_.getViewModel();
                        String title = this_.currentTitle;
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new SendUriCoroutine(viewModel, uri, title, null), 3, null);
                        this_.callback.invoke();
                        this_.dismiss();
                    } else {
                        int file_cannot_exceed_100 = R.string.file_cannot_exceed_100;
                        this_.launchFlowForIndex(file_cannot_exceed_100);
                    }
                }
        }
    }
}
