package app.core;

import java.util.Iterator;

public abstract class InstanceRegistry {
    public static final ParcelCallbacks registry = new ParcelCallbacks(0);

    /**
     * Synchronized on the class, so the clearing does not interleave with other static
     * synchronized calls.
     */
    public static synchronized void clearAll() {
        ParcelCallbacks callbacks = registry;
        Iterator iterator = ((MapValues) callbacks.values()).iterator();
        if (iterator.hasNext()) {
            ((InstanceRegistry) iterator.next()).getClass();
            throw null;
        }
        callbacks.clear();
    }
}
