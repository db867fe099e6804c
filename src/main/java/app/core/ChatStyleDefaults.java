/*
 * Exposes TaskDispatcher.SHARED as the default dispatcher constant, and reads
 * SchedulerConfig.THREAD_COUNT during class initialization.
 */
package app.core;

public abstract class ChatStyleDefaults {
    public static final TaskDispatcher DEFAULT_MODE = TaskDispatcher.SHARED;

    static {
        int value = SchedulerConfig.THREAD_COUNT;
    }
}
