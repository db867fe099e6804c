/*
 * Tracks a pending connection-resolution error for an ApiClient and registers itself as an
 * observer of the given lifecycle owner. restoreState rebuilds the pending error from a saved
 * Bundle. onCancel reports a dialog cancel to the client with the pending error's client id.
 * clearState detaches this handler from the client under ApiClient.LOCK, and resumePending hands
 * queued requests back to the client.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class ResolutionErrorHandler implements DialogInterface.OnCancelListener {
    /**
     * Holds the lifecycle owner passed to the constructor; getActivity casts it back to
     * LifecycleOwner.
     */
    public final Object lock;
    public final MainThreadHandler handler;
    public final ApiClient client;
    public final AtomicReference pendingError;
    public final ApiAvailability apiAvailability;
    public final RequestQueue pendingRequests;
    public volatile boolean resolving;

    public ResolutionErrorHandler(LifecycleOwner lifecycle, ApiClient client) {
        ApiAvailability apiAvailability = ApiAvailability.INSTANCE;
        this.lock = lifecycle;
        this.pendingError = new AtomicReference(null);
        this.handler = new MainThreadHandler(Looper.getMainLooper(), 0);
        this.client = client;
        this.pendingRequests = new RequestQueue(0);

        this.apiAvailability = apiAvailability;

         lifecycle.addObserver(this);
    }

    /**
     * Asks the lifecycle owner for its current activity and passes it through
     * BitmapDecoder.checkNotNull before returning it.
     */
    public final Activity getActivity() {
        Activity activity = ((LifecycleOwner) this.lock).getCurrentActivity();
        BitmapDecoder.checkNotNull(activity);
        return activity;
    }

    /**
     * A null bundle leaves pendingError unchanged. Otherwise the pending error is rebuilt from
     * failed_status, failed_resolution and failed_client_id (default -1) only when resolving_error
     * is true, and is set to null when it is false.
     */
    public final void restoreState(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            ErrorHolder errorHolder;

            if(savedInstanceState.getBoolean("resolving_error", false)) {
                ConnectionResult connectionResult = new ConnectionResult(savedInstanceState.getInt("failed_status"), (PendingIntent) savedInstanceState.getParcelable("failed_resolution"));
                int clientId = savedInstanceState.getInt("failed_client_id", -1);
                errorHolder = new ErrorHolder(connectionResult, clientId);
            }
            else {
                errorHolder = null;
            }

            this.pendingError.set(errorHolder);
        }
    }

    /**
     * The client's handler and its pending resolutions are cleared only if this object is still
     * the registered handler, so a newer handler is not detached.
     */
    public final void clearState() {
        this.resolving = false;
        ApiClient client = this.client;

        synchronized(ApiClient.LOCK) {
            if(client.resolutionHandler == this) {
                client.resolutionHandler = null;
                client.pendingResolutions.clear();
            }
        }
    }

    /**
     * Calls client.resume(this) only when requests are queued.
     */
    public final void resumePending() {
        RequestQueue pendingRequests = this.pendingRequests;
        boolean empty = pendingRequests.isEmpty();

        if(!empty) {
            ApiClient client = this.client;
            client.resume(this);
        }
    }

    /**
     * Reads and clears the pending error before reporting, so the error is not reported again.
     * When no error is pending, the client id sent is -1.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        ConnectionResult connectionResult = new ConnectionResult(13, ((PendingIntent) null));
        AtomicReference pendingError = this.pendingError;
        ErrorHolder errorHolder = (ErrorHolder) pendingError.get();
        int clientId = (errorHolder == null ? -1 : errorHolder.clientId);
        pendingError.set(((ErrorHolder) null));
        this.client.handleError(connectionResult, clientId);
    }
}
