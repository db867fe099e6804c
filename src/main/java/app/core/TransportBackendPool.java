/*
 * Creates and caches transport backends by name, each built by a factory looked up by that name.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendPool {
    public final BackendRegistryConfig config;
    public final ApiContext backendFactories;
    public final HashMap backends;

    public TransportBackendPool(Context applicationContext, BackendRegistryConfig eventGDTLogHttpConfig) {
        ApiContext factories = new ApiContext(applicationContext, 18);
        this.backends = new HashMap();
        this.backendFactories = factories;
        this.config = eventGDTLogHttpConfig;
    }

    /**
     * Synchronized so concurrent callers for one name create at most one backend. An unknown name
     * returns null and is not cached, so the factory lookup repeats on the next call.
     */
    public final synchronized TransportBackend getBackend(String name) {
        TransportBackend cctTransportBackend;
        if (backends.containsKey(name)) {
            return (TransportBackend) backends.get(name);
        }
        CctBackendFactory factory = backendFactories.findBackendFactory(name);
        if (factory == null) {
            return null;
        }
        BackendRegistryConfig eventGDTLogHttpConfig = config;
        // Each backend receives the config's application context, wall clock and monotonic clock,
        // plus its own name.
        BackendCreationContext transportContext = new BackendCreationContext(eventGDTLogHttpConfig.applicationContext, eventGDTLogHttpConfig.wallClock, eventGDTLogHttpConfig.monotonicClock, name);
        cctTransportBackend = factory.create(transportContext);
        backends.put(name, cctTransportBackend);
        return cctTransportBackend;
    }
}
