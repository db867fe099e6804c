/*
 * Creates threads through the JDK default factory, wrapping each task in a NamedRunnable and
 * giving every thread the same fixed name. No counter is appended, so threads from one factory
 * cannot be told apart by name.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        NamedRunnable wrappedRunnable = new NamedRunnable(runnable, 3);
        Thread thread = delegate.newThread(wrappedRunnable);
        thread.setName(threadName);
        return thread;
    }
}
