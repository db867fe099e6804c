package app.core;

import dagger.internal.Provider;

/**
 * Provider whose value is kept by the component that owns it (see CachedProviders.of): every get()
 * returns the instance created by the first one.
 */
public interface ValueProvider<T> extends Provider<T> {
}
