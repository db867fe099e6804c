/*
 * Keeps values in an access-ordered LinkedHashMap, each wrapped in an hS holding the value (a) and
 * its size (b), and evicts least recently used entries once the summed size passes maxSize. put
 * adds the new size, subtracts any replaced size and then calls trimToSize; sizeOf and
 * entryRemoved are hooks for subclasses. The no-argument constructor gives the same fields a
 * second use in recordError: map holds a pending exception, maxSize a deadline and size a time,
 * with -9223372036854775807L meaning unset.
 */
package app.core;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.Bq;
import app.core.hS;

public class AccessOrderCache {
    public long maxSize;
    public long size;
    public Serializable map;

    public AccessOrderCache(long j) {
        // accessOrder true makes every get move its entry to the end, so iteration starts at the
        // least recently used entry.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = j;
    }

    public synchronized Object get(Object obj) {
        hS entry;
        entry = (hS) ((LinkedHashMap) this.map).get(obj);
        return entry != null ? entry.a : null;
    }

    public int sizeOf(Object obj) {
        return 1;
    }

    public void entryRemoved(Object obj, Object obj2) {
    }

    public synchronized Object put(Object obj, Object obj2) {
        int sizeOf = sizeOf(obj2);
        long j = sizeOf;
        long j2 = this.maxSize;
        hS newEntry = null;
        // A value whose size reaches maxSize is never stored: it goes to entryRemoved and any
        // existing entry for the key stays. With the default sizeOf of 1 and a maxSize of 1, every
        // put is rejected.
        if (j >= j2) {
            entryRemoved(obj, obj2);
            return null;
        }
        if (obj2 != null) {
            this.size += j;
        }
        if (obj2 != null) {
            newEntry = new hS(obj2, sizeOf);
        }
        hS oldEntry = (hS) ((LinkedHashMap) this.map).put(obj, newEntry);
        if (oldEntry != null) {
            this.size -= oldEntry.b;
            if (!oldEntry.a.equals(obj2)) {
                entryRemoved(obj, oldEntry.a);
            }
        }
        // Example: maxSize 3, size 1 each, keys a, b, c stored; putting d lifts size to 4 and
        // trimming drops a, the least recently accessed.
        trimToSize(this.maxSize);
        return oldEntry != null ? oldEntry.a : null;
    }

    // Holds on to the first error and throws it once the deadline has passed.
    public void recordError(Exception exc) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Serializable serializable = this.map;
        if (((Exception) serializable) == null) {
            serializable = exc;
        }
        this.map = (Exception) serializable;
        long j = this.maxSize;
        // With no deadline yet and Bq.l0 not above 0, the deadline becomes 200 ms from now;
        // otherwise it stays unset and nothing is thrown. Example: a first call at 1000 sets 1200,
        // and a call at 1250 throws the first exception with that call's exception suppressed.
        if (j == -9223372036854775807L) {
            synchronized (Bq.j0) {
                j = Bq.l0 > 0 ? 1L : 0L;
            }
            if (j == 0) {
                this.maxSize = elapsedRealtime + 200;
            }
        }
        long j2 = this.maxSize;
        if (j2 != -9223372036854775807L && elapsedRealtime >= j2) {
            Exception exc2 = (Exception) this.map;
            if (exc2 != exc) {
                exc2.addSuppressed(exc);
            }
            Exception exc3 = (Exception) this.map;
            // All three fields are reset before the throw, so a later error starts a new deadline.
            this.map = null;
            this.maxSize = -9223372036854775807L;
            this.size = -9223372036854775807L;
            throw sneakyThrow(exc3);
        }
        this.size = 50 + elapsedRealtime;
    }

    public synchronized void trimToSize(long j) {
        while (this.size > j) {
            Iterator it = ((LinkedHashMap) this.map).entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            hS value = (hS) entry.getValue();
            if (value != null) {
                this.size -= value.b;
            }
            Object key = entry.getKey();
            it.remove();
            if (value != null) {
                entryRemoved(key, value.a);
            }
        }
    }

    public AccessOrderCache() {
        this.maxSize = -9223372036854775807L;
        this.size = -9223372036854775807L;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
