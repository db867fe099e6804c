/*
 * Base for coroutine dispatchers backed by an Executor that can also be closed; subclasses supply
 * the executor through getExecutor.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorCloseable extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        // Runs once when the class loads and only checks that the dispatcher key is non-null.
        Intrinsics.checkNotNullParameter(CoroutineDispatcher.Key, "baseKey");
    }

    public abstract Executor getExecutor();
}
