package app.core;

/**
 * Argument checks of the component's map builders, and the key module of the view models that
 * have no other one.
 */
public final class CollectionChecks {
    public static final int keyId = 1;

    private CollectionChecks() {
    }

    /** Returns value, or throws IllegalArgumentException naming it when it is negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
