/*
 * Holds the API dependencies and builds one ApiRequestSession lazily, on the first getSession or
 * getApiSession call. The session comes from apiService using device identifiers and the base URL
 * from authStore, and later calls return the same instance.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.lorrabex.core.data.api.ExceptionHandler;
import com.lorrabex.core.data.api.session.ApiRequestSession;

public final class ApiSessionHolder {
   public final ApiServiceFactory apiService;
   public final BaseUrlProvider authStore;
   public final ExceptionHandler exceptionHandler;
   public final Lazy<ApiRequestSession> sessionLazy;

   public ApiSessionHolder(ApiServiceFactory apiService, ExceptionHandler exceptionHandler, BaseUrlProvider authStore) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
      this.apiService = apiService;
      this.exceptionHandler = exceptionHandler;
      // getBaseUrl is read when the session is first built, not here. A base URL set before that
      // first call is used; later changes do not reach the built session.
      this.authStore = authStore;
      // Built on first use with the device headers (the session kind of ServiceProvider).
      this.sessionLazy = LazyKt.lazy(() -> (ApiRequestSession) apiService.createApiWithDeviceIds(ApiRequestSession.class, authStore.getBaseUrl()));
   }

   /**
    * Kotlin's default lazy is synchronized, so concurrent first calls still build the session
    * once.
    */
   public static final ApiRequestSession getSession(ApiSessionHolder holder) {
      return (ApiRequestSession)holder.sessionLazy.getValue();
   }

   public final ApiRequestSession getApiSession() {
      return getSession(this);
   }
}
