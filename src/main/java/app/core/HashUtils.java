package app.core;

import java.util.Iterator;

/**
 * Steps of the models' hashCode and toString methods, and a few other small helpers they share.
 * A hash step adds one field's hash to the running value and multiplies by the factor (31), so
 * chaining them gives the usual field-by-field hash; a null field adds 0.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** (hash + text's hash) * factor. */
    public static int combineHash(int hash, int factor, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }

    public static int combine(int hash, int factor, String text) {
        return combineHash(hash, factor, text);
    }

    public static int hashString(int hash, int factor, String text) {
        return combineHash(hash, factor, text);
    }

    /** (hash + value) * factor, for an int field. */
    public static int combineInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The message first, then the value: join(3, "Out of bounds index: ") is "Out of bounds index: 3". */
    public static String join(int value, String message) {
        return message + value;
    }

    /**
     * Whether a request state is final: 4 and 5 are the two finished states of a request (see
     * PairedRequest); 1 running, 2 paused and 3 cleared are not.
     */
    public static boolean isFinished(int state) {
        return state == 4 || state == 5;
    }

    /**
     * The error for an element that is not of the expected type: the iterator's next element is
     * taken and a ClassCastException naming its class is returned for the caller to throw.
     */
    public static ClassCastException castFailure(Iterator iterator) {
        Object next = iterator.next();
        return new ClassCastException(next == null ? "null" : next.getClass().getName());
    }
}
