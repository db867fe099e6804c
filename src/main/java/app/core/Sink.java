/*
 * Single-method sink that takes a data object together with a callback.
 */
package app.core;

public interface Sink {
    void write(Object data, Callback callback);
}
