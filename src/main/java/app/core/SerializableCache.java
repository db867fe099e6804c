/*
 * Serializable holder whose cachedValue is transient, so it is not written when serialized.
 */
package app.core;

import java.io.Serializable;
import java.util.Hashtable;

public final class SerializableCache implements Serializable {
    public transient Object cachedValue;

    static {
        System.currentTimeMillis();
        new Hashtable<>(3);
    }
}
