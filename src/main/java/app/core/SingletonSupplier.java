/*
 * Provider that returns the SuppliedValue held in a ck0 built around a DefaultSuppliedValue.
 */
package app.core;

import javax.inject.Provider;
import app.core.ck0;

public final class SingletonSupplier implements Provider {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final ck0 store;

    public SingletonSupplier() {
        DefaultSuppliedValue defaultValue = new DefaultSuppliedValue();
        store = new ck0(defaultValue);
    }

    public static final void warmUp() {
        // Reads the shared store's value and discards it.
        SuppliedValue unused = (SuppliedValue) INSTANCE.store.b;
    }

    @Override
    public final Object get() {
        // The value is cast to SuppliedValue on every call.
        return (SuppliedValue) store.b;
    }
}
