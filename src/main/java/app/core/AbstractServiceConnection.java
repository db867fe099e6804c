/*
 * Abstract base type that combines ServiceCallbacks with Android's ServiceConnection and adds no
 * members of its own.
 */
package app.core;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection implements ServiceCallbacks, ServiceConnection {
}
