/*
 * Wraps a removed TrackedItem; toString gives Removed[item], or Removed[null] for a null value.
 */
package app.core;

public final class RemovedResult {
    public final TrackedItem value;

    public RemovedResult(TrackedItem value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + ']';
    }
}
