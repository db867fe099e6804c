/*
 * Holds an executor, a private lock object, a scheduled flag that starts false and an empty list
 * of tasks; the constructor requires a non-null executor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutorQueue {
    public final Executor executor;
    public final Object lock;
    public boolean scheduled;
    public final ArrayList tasks;

    public SerialExecutorQueue(Executor executor, CompletionCallback callback) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
