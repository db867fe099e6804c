/*
 * Keeps the API factory, the exception handler and the base URL provider for the request history
 * service, and exposes one lazily built history API instance through getHistoryApi.
 */
package app.core;

import com.lorrabex.core.data.api.ExceptionHandler;
import com.lorrabex.history.data.api.ApiRequestHistory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryApiHolder {

    public final ApiServiceFactory apiService;

    public final ExceptionHandler exceptionHandler;

    public final BaseUrlProvider baseUrlProvider;

    public final Lazy<ApiRequestHistory> historyApi;

    public HistoryApiHolder(ApiServiceFactory apiService, ExceptionHandler exceptionHandler, BaseUrlProvider baseUrlProvider) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        this.apiService = apiService;
        this.exceptionHandler = exceptionHandler;
        this.baseUrlProvider = baseUrlProvider;
        // The API is created lazily with the device headers. The base URL is therefore read on the
        // first getHistoryApi call, not in this constructor.
        this.historyApi = LazyKt.lazy(() -> (ApiRequestHistory) apiService.createApiWithDeviceIds(ApiRequestHistory.class, baseUrlProvider.getBaseUrl()));
    }

    /**
     * Kotlin's default lazy synchronizes the first evaluation, so concurrent first callers share
     * one instance. If creation throws, the value stays unset and the next call tries again.
     */
    public static final ApiRequestHistory getHistoryApi(HistoryApiHolder historyApiHolder) {
        return (ApiRequestHistory) historyApiHolder.historyApi.getValue();
    }
}
