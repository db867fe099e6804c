/*
 * Lets one AnalyticsDeferredProxy act as a Crashlytics breadcrumb source, an analytics event
 * logger and the app's EventLogger. Each of the three methods hands the proxy and its argument to
 * a different static method on AnalyticsDeferredProxy.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class CrashlyticsEventBridge implements BreadcrumbSource, AnalyticsEventLogger, EventLogger {
   /**
    * Shared by all three calls; the bridge keeps no other state.
    */
   public final AnalyticsDeferredProxy proxy;

   public CrashlyticsEventBridge(AnalyticsDeferredProxy proxy) {
      this.proxy = proxy;
   }

   @Override
   public void logEvent(String eventName, Bundle parameters) {
      AnalyticsDeferredProxy.b(this.proxy, eventName, parameters);
   }

   @Override
   public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
      AnalyticsDeferredProxy.c(this.proxy, handler);
   }

   @Override
   public void writeBreadcrumb(BreadcrumbRecord event) {
      AnalyticsDeferredProxy.a(this.proxy, event);
   }
}
