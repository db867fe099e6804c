/*
 * Defines a store of StoreEntry values keyed by string, with check, read and write operations.
 */
package app.core;

public interface EntryStore {
    boolean contains(String key);

    StoreEntry get(String key);

    void put(String key, StoreEntry value);
}
