/*
 * Two-argument callback whose branch is picked by variant. CANCEL_HANDLER completes a
 * DataStoreMessage's completion exceptionally. PATH_MAPPER builds a LockedCounter from the string
 * form of the path that AppUtils.stringToPath returns for the given path.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.CancellationException;

public final class DataStoreCallback extends Lambda implements Function2 {
    public final int variant;
    /**
     * The first constructor argument, 2, is the arity passed to Lambda. The second picks the
     * branch in invoke, and any value other than 0 takes the path branch.
     */
    public static final DataStoreCallback CANCEL_HANDLER = new DataStoreCallback(2, 0);
    public static final DataStoreCallback PATH_MAPPER = new DataStoreCallback(2, 1);

    public DataStoreCallback(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                DataStoreMessage handler = (DataStoreMessage) obj;
                Throwable th = (Throwable) obj2;
                Intrinsics.checkNotNullParameter(handler, "msg");
                // A null cause is replaced by a CancellationException, so the completion is always
                // made with an exception.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                handler.completion.makeCompleting$kotlinx_coroutines_core(new ExceptionalCompletion(th, false));
                return Unit.INSTANCE;
            default:
                FilePath path = (FilePath) obj;
                FileSystemRef fileSystem = (FileSystemRef) obj2;
                Intrinsics.checkNotNullParameter(path, "path");
                Intrinsics.checkNotNullParameter(fileSystem, "<anonymous parameter 1>");
                String pathText = path.bytes.asString();
                // The file system argument is only null-checked; the result depends on the path
                // text alone.
                return new LockedCounter(AppUtils.stringToPath(pathText, true).bytes.asString());
        }
    }
}
