/*
 * Creates a uniquely named JPEG file for a camera fragment and, when some activity can handle an
 * image-capture intent, launches that intent through the fragment's launcher with a content URI
 * for the file as its output. The class is a coroutine body: invoke builds a fresh instance
 * through create and runs invokeSuspend. invokeSuspend does all the work in one pass without
 * suspending. It stores the file on the fragment before the launch, so the launcher's result
 * handling can read it back from fragment.photoFile.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CapturePhotoContinuation extends SuspendLambdaBase implements Function2 {
    public final CameraFragment fragment;

    public CapturePhotoContinuation(CameraFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Each start of the coroutine gets its own instance bound to the given completion; the scope
     * value is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CapturePhotoContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once with Unit as the resume value, so any exception reaches the
        // caller; otherwise the result is Unit.
        CapturePhotoContinuation continuation = (CapturePhotoContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A failed resume value is rethrown here, before any file is created.
            ResultKt.throwOnFailure(result);
            CameraFragment fragment = this.fragment;
            Context config = fragment.requireContext();
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
            File externalFilesDir = config.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // createTempFile puts a random part between prefix and suffix, giving
            // JPEG_<yyyyMMdd_HHmmss>_<random>.jpg, so two captures in the same second still
            // differ; if getExternalFilesDir returns null the system temporary directory is used
            // instead.
            File photoFile = File.createTempFile("JPEG_" + timestamp + "_", ".jpg", externalFilesDir);
            Intrinsics.checkNotNullExpressionValue(photoFile, "createTempFile(...)");
            // The file is recorded on the fragment even when no camera activity is found and
            // nothing is launched.
            fragment.photoFile = photoFile;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The output URI is attached and the intent launched only when some activity handles
            // the capture.
            if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                Context context = fragment.requireContext();
                // The authority is the package name plus ".provider"; FileProvider.getUriForFile
                // throws IllegalArgumentException when no provider with that authority covers the
                // file's path.
                String authority = StringUtils.concat(fragment.requireContext().getPackageName(), ".provider");
                File currentFile = fragment.photoFile;
                Intrinsics.checkNotNull(currentFile);
                Uri uri = FileProvider.getUriForFile(context, authority, currentFile);
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                // "output" is the value of MediaStore.EXTRA_OUTPUT, which tells the camera app
                // where to write the full-size image.
                intent.putExtra("output", uri);
                fragment.takePictureLauncher.launch(intent);
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Checked exceptions, such as the IOException from createTempFile, leave this method
            // without being wrapped.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
