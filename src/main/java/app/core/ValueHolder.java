package app.core;

/**
 * Declares one accessor that returns a value as a plain Object.
 */
public interface ValueHolder {
    Object getValue();
}
