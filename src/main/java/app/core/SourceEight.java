package app.core;

import com.lorrabex.core.data.api.ExceptionHandler;
import com.lorrabex.location.data.api.ApiRequestGeo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of the geo API (cashdbcore/SaveGeo). The Retrofit service (the signed-in client, with the
 * device headers and the token) is created on first use, so the base URL is read then and not in
 * this constructor.
 */
public final class SourceEight {

    public final ApiServiceFactory apiService;

    public final ExceptionHandler exceptionHandler;

    public final BaseUrlProvider baseUrlProvider;

    public final Lazy<ApiRequestGeo> geoApi;

    public SourceEight(ApiServiceFactory apiService, ExceptionHandler exceptionHandler, BaseUrlProvider baseUrlProvider) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        this.apiService = apiService;
        this.exceptionHandler = exceptionHandler;
        this.baseUrlProvider = baseUrlProvider;
        this.geoApi = LazyKt.lazy(() -> (ApiRequestGeo) apiService.createApiWithDeviceIds(ApiRequestGeo.class, baseUrlProvider.getBaseUrl()));
    }
}
