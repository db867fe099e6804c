/*
 * Holds one eagerly created, shared instance of this final BaseSingleton subclass.
 */
package app.core;

public final class DefaultHolder extends BaseSingleton {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
