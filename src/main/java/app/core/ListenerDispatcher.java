/*
 * Delivers listener events on a looper thread and keeps their order when dispatch happens inside
 * dispatch. queue copies the current listeners into a runnable and adds it to pendingEvents.
 * flushEvents moves pending events into queuedEvents and drains them in order, also posting
 * message 1 to the front of the handler queue. release marks each entry released, delivers any
 * pending flags through listenerInvoker and clears the set. add takes the lock and skips
 * verifyThread, unlike queue, flushEvents and release.
 */
package app.core;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import app.core.GP;
import app.core.aq;

public final class ListenerDispatcher {
    public final ClockSource clock;
    public final boolean checkThread;
    /**
     * Copy-on-write, so release's iteration and queue's copy see a fixed view even while add runs.
     */
    public final CopyOnWriteArraySet listeners;
    public final GP listenerInvoker;
    public final ArrayDeque pendingEvents;

    /**
     * Holds events while a flush drains them; it is non-empty only during a flush.
     */
    public final ArrayDeque queuedEvents;
    public final LoopHandler handler;
    public final Object lock;
    /**
     * Read and written under lock, so an add that comes after release stores nothing.
     */
    public boolean released;

    public ListenerDispatcher(Looper looper, ClockSource clock, GP listenerInvoker) {
        // Starts with an empty listener set and enables thread checks.
        this(new CopyOnWriteArraySet(), looper, clock, listenerInvoker, true);
    }

    public final void add(Object obj) {
        // getClass throws for a null listener before the lock is taken.
        obj.getClass();
        synchronized (this.lock) {
            if (!this.released) {
                this.listeners.add(new DispatchQueueEntry(obj));
            }
        }
    }

    public final void flushEvents() {
        verifyThread();
        if (this.pendingEvents.isEmpty()) {
            return;
        }
        // At most one message 1 is kept pending, and the handler is asked to process it ahead of
        // other messages.
        if (!this.handler.androidHandler.hasMessages(1)) {
            LoopHandler loopHandler = this.handler;
            PooledMessage pooledMessage = LoopHandler.obtainPooledMessage();
            pooledMessage.message = loopHandler.androidHandler.obtainMessage(1);
            Message obtainMessage = pooledMessage.message;
            obtainMessage.getClass();
            loopHandler.androidHandler.sendMessageAtFrontOfQueue(obtainMessage);
            pooledMessage.recycle();
        }
        // Must be read before addAll, since the deque is never empty after it.
        boolean z = !this.queuedEvents.isEmpty();
        this.queuedEvents.addAll(this.pendingEvents);
        this.pendingEvents.clear();
        // A flush already in progress further up the stack will run the new events.
        if (z) {
            return;
        }
        while (!this.queuedEvents.isEmpty()) {
            ((Runnable) this.queuedEvents.peekFirst()).run();
            // The event is removed only after run returns, so a nested flushEvents inside run sees
            // a non-empty queue and returns early.
            this.queuedEvents.removeFirst();
        }
    }

    public final void queue(int i, ActionInvoker actionInvoker) {
        verifyThread();
        // The listener set is copied at queue time, so listeners added later do not receive this
        // event.
        this.pendingEvents.add(new ListenerEventRunnable(new CopyOnWriteArraySet(this.listeners), i, actionInvoker, 3));
    }

    public final void release() {
        verifyThread();
        synchronized (this.lock) {
            this.released = true;
        }
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            DispatchQueueEntry dispatchQueueEntry = (DispatchQueueEntry) it.next();
            dispatchQueueEntry.released = true;
            // An entry with accumulated flags gets one last callback with the built flags before
            // the set is cleared.
            if (dispatchQueueEntry.needsFlush) {
                dispatchQueueEntry.needsFlush = false;
                this.listenerInvoker.b(dispatchQueueEntry.listener, dispatchQueueEntry.flagsBuilder.build());
            }
        }
        this.listeners.clear();
    }

    public final void queueAndFlush(int i, ActionInvoker actionInvoker) {
        queue(i, actionInvoker);
        flushEvents();
    }

    public ListenerDispatcher(CopyOnWriteArraySet listeners, Looper looper, ClockSource clock, GP listenerInvoker, boolean checkThread) {
        this.clock = clock;
        this.listeners = listeners;
        this.listenerInvoker = listenerInvoker;
        this.lock = new Object();
        this.queuedEvents = new ArrayDeque();
        this.pendingEvents = new ArrayDeque();
        // The handler runs on the given looper, and verifyThread compares against that looper's
        // thread.
        this.handler = clock.createHandler(looper, new MessageDispatchHandler(this));
        this.checkThread = checkThread;
    }

    public final void verifyThread() {
        if (!this.checkThread) {
            return;
        }
        // aq.i receives whether the caller is on the handler's looper thread.
        aq.i(Thread.currentThread() == this.handler.androidHandler.getLooper().getThread());
    }
}
