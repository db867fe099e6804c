/*
 * Process-wide singleton that runs tasks on the main thread through a Handler created on first
 * use. getInstance and postToMainThread both use double-checked locking, so once the objects exist
 * the fast path takes no lock.
 */
package app.core;

import android.os.Looper;

public final class MainThreadExecutor extends ExecutorBase {
    /**
     * volatile ensures the unlocked read in getInstance sees a fully built instance.
     */
    public static volatile MainThreadExecutor instance;
    public static final IntHolder counter = new IntHolder(0);
    public final MainHandlerHolder looperHolder = new MainHandlerHolder();

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable item) {
        MainHandlerHolder holder = this.looperHolder;
        // The handler is built lazily under the holder's lock, so concurrent first posts create
        // only one handler.
        if (holder.handler == null) {
            Object lock;
            lock = holder.lock;
            synchronized (lock) {
                if (holder.handler == null) {
                    holder.handler = MainHandlerHolder.create(Looper.getMainLooper());
                }
            }
        }
        holder.handler.post(item);
    }
}
