/*
 * Tracks one activity, kept both as a reference and as the hash code taken at construction,
 * through the application's lifecycle callbacks. onActivityStarted sets started and
 * onActivityDestroyed clears the reference and sets destroyed, each only for that same instance. A
 * pause can then arrive after a destroy with no start, while the activity's reflected map entry is
 * still the pendingCallback token. In that case a CallbackRunnable is posted to the front of the
 * main handler's queue and finished is set, so it is posted at most once.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public Activity activity;
   public final int activityHash;
   public boolean destroyed;
   public boolean finished;
   public Object pendingCallback;
   public boolean started;

   public ActivityTracker(Activity activity) {
      this.started = false;
      this.destroyed = false;
      this.finished = false;
      this.activity = activity;
      this.activityHash = activity.hashCode();
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      // The comparison is by reference, so callbacks for any other activity leave the state
      // unchanged.
      if (this.activity == activity) {
         this.activity = null;
         this.destroyed = true;
      }

   }

   @Override
   public final void onActivityPaused(Activity activity) {
      if (this.destroyed && !this.finished && !this.started) {
         Object token = this.pendingCallback;

         // Failures while reading the reflected fields are ignored.
         try {
            Object current = ActivityReflection.activityMap.get(activity);
            // The post goes ahead only while the map still holds the exact token object saved in
            // pendingCallback; any other value, null included, returns here.
            if (current != token) {
               return;
            }

            // The reference was nulled on destroy, so the saved hash is the only way left to match
            // the paused activity.
            if (activity.hashCode() == this.activityHash) {
               Object callback = ActivityReflection.callbackMap.get(activity);
               ActivityReflection.mainHandler.postAtFrontOfQueue(new CallbackRunnable(4, callback, current));
               this.finished = true;
               this.pendingCallback = null;
            }
         } catch (Throwable ignored) {
         }
      }

   }

   @Override
   public final void onActivityResumed(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      if (this.activity == activity) {
         this.started = true;
      }

   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }
}
