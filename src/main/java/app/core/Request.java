package app.core;

/**
 * Contract for a request that can be begun, cleared and recycled, and queried for its state.
 */
public interface Request {
    boolean isCancelled();

    boolean isResourceSet();

    void clear();

    boolean isEquivalentTo(Request other);

    void begin();

    void recycle();

    boolean isComplete();

    boolean isRunning();
}
