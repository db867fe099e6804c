/*
 * Registers a single platform back-invoked callback that forwards back events to a
 * MaterialBackHandler, and later removes it. The callback field is the shared state. register
 * fills it and unregister clears it, so a second register call has no effect until unregister has
 * run.
 */
package app.core;

import com.google.android.material.motion.MaterialBackHandler;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
   public OnBackInvokedCallback callback;

   public void register(final MaterialBackHandler listener, View target, boolean shouldTarget13OrLater) {
      if (this.callback != null) {
         return;
      }

      OnBackInvokedDispatcher dispatcher = target.findOnBackInvokedDispatcher();
      if (dispatcher == null) {
         return;
      }

      this.callback = this.createCallback(listener);
      int priority;
      if (shouldTarget13OrLater) {
         // 1000000 equals the platform's overlay priority and 0 its default priority. The flag
         // therefore decides whether this callback is invoked ahead of default-priority ones.
         priority = 1000000;
      } else {
         priority = 0;
      }

      dispatcher.registerOnBackInvokedCallback(priority, this.callback);
   }

   public void unregister(View target) {
      OnBackInvokedDispatcher dispatcher = target.findOnBackInvokedDispatcher();
      if (dispatcher == null) {
         return;
      }

      dispatcher.unregisterOnBackInvokedCallback(this.callback);
      this.callback = null;
   }

   public OnBackInvokedCallback createCallback(MaterialBackHandler listener) {
      Objects.requireNonNull(listener);
      return new CallbackBridge(listener, 1);
   }
}
