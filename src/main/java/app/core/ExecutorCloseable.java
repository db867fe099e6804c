package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * A coroutine context element that exposes an executor and must be closed.
 */
public abstract class ExecutorCloseable extends CoroutineContextElement implements Closeable, AutoCloseable {
    static {
        Intrinsics.checkNotNullParameter(CoroutineContextElement.KEY, "baseKey");
    }

    public abstract Executor getExecutor();
}
