/*
 * Coroutine dispatcher that sends each block either into its own DispatchQueue or through the
 * immediate main dispatcher, depending on the queue's paused and finished flags.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayDeque;

public final class QueueDispatcher extends CoroutineContextElement {

    public final DispatchQueue queue = new DispatchQueue();

    @Override
    public final void dispatchTask(ExecutionContext coroutineContext, Runnable runnable) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        Intrinsics.checkNotNullParameter(runnable, "block");
        DispatchQueue dispatchQueue = this.queue;
        MainDispatcher dispatcher = MainThreadDispatchers.CURRENT.immediate;
        // A block is queued locally only when the main dispatcher needs no dispatch and the queue
        // is paused but not finished; otherwise it goes to the main dispatcher, wrapped together
        // with the queue.
        if (!(dispatcher.isDispatchNeeded(coroutineContext) || !(!dispatchQueue.finished && dispatchQueue.paused))) {
            if (((ArrayDeque) dispatchQueue.pending).offer(runnable)) {
                dispatchQueue.drain();
                return;
            }
            throw new IllegalStateException("cannot enqueue any more runnables");
        }
        dispatcher.dispatchTask(coroutineContext, new CapturedRunnable(14, dispatchQueue, runnable));
    }

    @Override
    public final boolean isDispatchNeeded(ExecutionContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        if (MainThreadDispatchers.CURRENT.immediate.isDispatchNeeded(coroutineContext)) {
            return true;
        }
        DispatchQueue dispatchQueue = this.queue;
        // Follows the same routing rule: a dispatch is needed if the main dispatcher requires one,
        // or if the queue is paused and not finished.
        if (dispatchQueue.finished || !dispatchQueue.paused) {
            return false;
        }
        return true;
    }
}
