/*
 * Wraps a provider so that its first result is cached and returned by every later get, using
 * double-checked locking on the volatile instance field.
 */
package app.core;

import dagger.internal.Provider;

public final class ScopedProvider implements Provider {
    /**
     * Sentinel meaning not yet computed, so a null result can still be cached.
     */
    public static final Object UNSET = new Object();
    public volatile Provider factory;
    public volatile Object instance;

    public static Provider wrap(Provider provider) {
        // A provider that is already scoped is returned unchanged rather than wrapped twice.
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNSET;
        scopedProvider.factory = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object unset = UNSET;
        if (result == unset) {
            synchronized (this) {
                result = this.instance;
                if (result == unset) {
                    result = this.factory.get();
                    // A recursive get on the same thread re-enters this lock and may store a value
                    // first. If that value differs from the outer call's result, the call is
                    // rejected.
                    Object current = this.instance;
                    if (current != unset && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    } else {
                        this.instance = result;
                        this.factory = null;
                    }
                }
            }
        }
        return result;
    }
}
