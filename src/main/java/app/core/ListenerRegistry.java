/*
 * Adds and removes StatusListener objects, with separate start and stop calls.
 */
package app.core;

public interface ListenerRegistry {

    void register(StatusListener diskStatusListener);

    void start();

    void unregister(StatusListener diskStatusListener);

    void stop();
}
