package app.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for FCMService, installed in the service component, which implements it.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FcmServiceEntryPoint {
}
