package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.lorrabex.core.data.api.ExceptionHandler;
import com.lorrabex.core.data.api.session.ApiRequestSession;

public final class ApiSessionHolder {
   public final ApiServiceFactory apiService;
   public final BaseUrlProvider authStore;
   public final ExceptionHandler exceptionHandler;
   public final LazyValue sessionLazy;

   public ApiSessionHolder(ApiServiceFactory apiService, ExceptionHandler exceptionHandler, BaseUrlProvider authStore) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
      this.apiService = apiService;
      this.exceptionHandler = exceptionHandler;
      this.authStore = authStore;
      this.sessionLazy = new LazyValue(new ServiceProvider(this, 10));
   }

   public static final ApiRequestSession getSession(ApiSessionHolder holder) {
      return (ApiRequestSession)holder.sessionLazy.getValue();
   }
}
