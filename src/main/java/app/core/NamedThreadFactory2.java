/*
 * Creates threads that all carry the same name and daemon flag given at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory2(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    /**
     * Every thread gets the identical name, so threads from one factory can be told apart only by
     * identity, not by name.
     */
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        Intrinsics.checkNotNullParameter(str, "$name");
        Thread thread = new Thread(runnable, str);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
