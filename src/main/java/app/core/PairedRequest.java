/*
 * Combines a primary LoadRequest and a fallback Request into one request that a parent sees as a
 * unit. It keeps a state code for each child and guards them with a lock object the caller
 * supplies. begin starts the fallback before the primary, and the parent hears of success or
 * failure only for the primary. A failed primary also clears an unfinished fallback. The
 * constructor does not set the two children, so they must be assigned before any method that uses
 * them. State 3 holds at start and after clear, 1 after begin, 2 after recycle, 4 on failure and 5
 * on success.
 */
package app.core;

public final class PairedRequest implements RequestParent, Request {
    public final RequestParent parent;
    /**
     * begin rechecks this after starting the fallback. Because the lock is reentrant, a clear
     * reached during fallback.begin resets it and keeps the primary from starting.
     */
    public boolean isStarting;
    /**
     * Supplied by the caller, so anything else that synchronizes on it is serialized with these
     * methods; every method here except isEquivalentTo holds it.
     */
    public final Object lock;
    public volatile LoadRequest primary;
    public volatile Request fallback;
    /**
     * Both per-child states start at 3, the same value that clear restores.
     */
    public int primaryState = 3;
    public int fallbackState = 3;

    public PairedRequest(Object obj, RequestParent requestParent) {
        this.lock = obj;
        this.parent = requestParent;
    }

    @Override
    public final boolean isCancelled() {
        synchronized (this.lock) {
            if (!this.fallback.isCancelled()) {
                if (!this.primary.isCancelled()) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final RequestParent getRoot() {
        synchronized (this.lock) {
            RequestParent requestParent = this.parent;
            if (requestParent != null) {
                return requestParent.getRoot();
            }
            return this;
        }
    }

    @Override
    public final boolean isResourceSet() {
        // True while the primary is still in state 3, that is, before begin or after clear.
        synchronized (this.lock) {
            return this.primaryState == 3;
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            // States are reset before the children are cleared, so any callback fired during a
            // child's clear sees state 3.
            this.isStarting = false;
            this.primaryState = 3;
            this.fallbackState = 3;
            this.fallback.clear();
            this.primary.clear();
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Compares structure rather than identity: both pairs of children must be equivalent, and
        // a null child matches only null. This runs without taking the lock.
        if (!(request instanceof PairedRequest)) {
            return false;
        }
        PairedRequest pairedRequest = (PairedRequest) request;
        LoadRequest loadRequest = this.primary;
        if (loadRequest == null ? pairedRequest.primary == null : loadRequest.isEquivalentTo(pairedRequest.primary)) {
            Request request2 = this.fallback;
            if (request2 == null ? pairedRequest.fallback == null : request2.isEquivalentTo(pairedRequest.fallback)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void recycle() {
        synchronized (this.lock) {
            // Only children that HashUtils.isFinished does not count as finished are moved to
            // state 2 and recycled.
            if (!HashUtils.isFinished(this.fallbackState)) {
                this.fallbackState = 2;
                this.fallback.recycle();
            }
            if (!HashUtils.isFinished(this.primaryState)) {
                this.primaryState = 2;
                this.primary.recycle();
            }
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than the fallback counts as the primary failing: its state becomes
            // 4, the parent is told, and an unfinished fallback is cleared. A failed fallback only
            // records state 4 and notifies no one.
            if (!request.equals(this.fallback)) {
                this.primaryState = 4;
                RequestParent requestParent = this.parent;
                if (requestParent != null) {
                    requestParent.onRequestFailed(this);
                }
                if (!HashUtils.isFinished(this.fallbackState)) {
                    this.fallback.clear();
                }
                return;
            }
            this.fallbackState = 4;
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isStarting = true;
            try {
                // The fallback starts first, unless the primary has already failed or the fallback
                // is already in state 1.
                if (this.primaryState != 4 && this.fallbackState != 1) {
                    this.fallbackState = 1;
                    this.fallback.begin();
                }
                // A reentrant clear during fallback.begin sets isStarting to false, and then the
                // primary is left unstarted.
                if (this.isStarting && this.primaryState != 1) {
                    this.primaryState = 1;
                    this.primary.begin();
                }
                this.isStarting = false;
            } catch (Throwable th) {
                this.isStarting = false;
                throw th;
            }
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean z;
        synchronized (this.lock) {
            RequestParent requestParent = this.parent;
            // Allowed only if the parent, when present, allows it, and then only for the primary
            // or while the primary has not failed. For example, with primaryState 4 only the
            // primary itself may set the image.
            z = (requestParent != null && !requestParent.canSetImage(this)) ? false : request.equals(this.primary) || this.primaryState != 4;
        }
        return z;
    }

    @Override
    public final boolean canNotifyCompletion(Request request) {
        synchronized (this.lock) {
            RequestParent requestParent = this.parent;
            // Requires the parent's approval, that the request is the primary, and that neither
            // child is cancelled; isCancelled takes the same lock again, which Java's reentrant
            // monitors allow.
            if (requestParent != null && !requestParent.canNotifyCompletion(this)) {
                return false;
            }
            if (!request.equals(this.primary)) {
                return false;
            }
            if (!isCancelled()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            // Completion and running state follow the primary alone; the fallback's state does not
            // count.
            z = this.primaryState == 4;
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == 1;
        }
        return z;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.lock) {
            RequestParent requestParent = this.parent;
            // True only for the primary, when the parent allows it and the primary is not in state
            // 2, the state that recycle sets.
            if (requestParent == null || requestParent.canNotifyStatusChanged(this)) {
                if (request.equals(this.primary)) {
                    if (this.primaryState != 2) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // Success of the primary sets state 5 and is passed up to the parent; success of any
            // other request only sets the fallback's state to 5.
            if (request.equals(this.primary)) {
                this.primaryState = 5;
                RequestParent requestParent = this.parent;
                if (requestParent != null) {
                    requestParent.onRequestSuccess(this);
                }
            } else {
                this.fallbackState = 5;
            }
        }
    }
}
