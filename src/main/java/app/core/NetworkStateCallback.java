/*
 * Turns network availability callbacks into NetworkStateRunnable updates posted to the handler
 * from MainThreadHandler, with true when a network becomes available and false when one is lost.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
   public final DiskEditor listener;

   public NetworkStateCallback(DiskEditor listener) {
      this.listener = listener;
   }

   @Override
   public final void onAvailable(Network network) {
      NetworkStateRunnable update = new NetworkStateRunnable(this, 1, true);
      MainThreadHandler.get().post(update);
   }

   @Override
   public final void onLost(Network network) {
      NetworkStateRunnable update = new NetworkStateRunnable(this, 1, false);
      MainThreadHandler.get().post(update);
   }
}
