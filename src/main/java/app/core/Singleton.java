/*
 * Stateless Result subtype with one shared INSTANCE.
 */
package app.core;

public final class Singleton extends Result {
    public static final Singleton INSTANCE = new Singleton();
}
