/*
 * Builds a new ServiceImpl on every get call. The executor, settings store, network client and
 * user session come from the four providers held in its fields.
 */
package app.core;

import java.util.concurrent.Executor;

// Factory
public final class ServiceFactory implements Factory2 {
    public final Provider3 executorProvider;
    public final Provider3 settingsStoreProvider;
    public final Provider3 userSessionProvider;
    public final ValueSupplier networkClientProvider;

    /**
     * The network client is the third parameter, the same position it takes in the ServiceImpl
     * constructor call below.
     */
    public ServiceFactory(Provider3 executorProvider, Provider3 settingsStoreProvider, ValueSupplier networkClientProvider, Provider3 userSessionProvider) {
        this.executorProvider = executorProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.networkClientProvider = networkClientProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public final Object get() {
        // Each provider is queried at the moment get is called, not at construction, and each
        // result is cast to its expected type; a wrong type fails here with ClassCastException.
        return new ServiceImpl((Executor) executorProvider.get(), (SettingsStore) settingsStoreProvider.get(), (NetworkClient) networkClientProvider.get(), (UserSession) userSessionProvider.get());
    }
}
