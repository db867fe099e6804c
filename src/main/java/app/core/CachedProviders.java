package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Scoped bindings of a component: the wrapped provider is asked once, and its first result is
 * handed out on every later call (Dagger's double-checked provider).
 */
public final class CachedProviders {

    private CachedProviders() {
    }

    public static <T> ValueProvider<T> of(Provider<T> provider) {
        Provider<T> cached = DoubleCheck.provider(provider);
        return cached::get;
    }
}
