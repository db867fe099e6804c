/*
 * Static helpers over the platform OnBackInvokedDispatcher. They fetch an activity's dispatcher,
 * wrap a DelegateImpl in a BackCallbackAdapter and register it through BackInvokedApi, and later
 * unregister a callback. Dispatchers are passed as Object and cast, so any other argument throws
 * ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
   public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
      return activity.getOnBackInvokedDispatcher();
   }

   public static OnBackInvokedCallback registerBackCallback(Object dispatcher, final DelegateImpl callback) {
      Objects.requireNonNull(callback);
      BackCallbackAdapter adapter = new BackCallbackAdapter(callback, 0);
      BackInvokedApi.register((OnBackInvokedDispatcher)dispatcher, adapter);
      // The adapter is returned so the caller can keep it and hand it to unregisterBackCallback.
      return adapter;
   }

   public static void unregisterBackCallback(Object dispatcher, Object callback) {
      OnBackInvokedCallback backCallback = BackInvokedApi.toCallback(callback);
      ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback(backCallback);
   }
}
