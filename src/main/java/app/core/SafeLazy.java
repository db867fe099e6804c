package app.core;

import javax.inject.Provider;

/**
 * Returns the memoized value, creating it from the provider on first access while the value
 * still holds the uninitialized marker. No locking is used.
 */

public final class SafeLazy implements Provider {

    public volatile Object value;
    public static final Object UNINITIALIZED = new Object();


    public volatile com.lorrabex.mobcash.domain.SwitchingProvider
            initializer;

    /**
     * The value is written before initializer is cleared, so a null initializer here means the
     * value is already stored.
     */
    public Object get() {
        Object value = this.value;
        if (value == UNINITIALIZED) {
            com.lorrabex.mobcash.domain.SwitchingProvider
                    provider = initializer;
            if (provider == null) {
                //value is initialized at this point
                return this.value;
            } else {
                value = provider.get();
                this.value = value;
                initializer = null;
            }
        }
        return value;
    }
}
