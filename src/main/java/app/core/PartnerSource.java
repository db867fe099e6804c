package app.core;

import com.lorrabex.core.data.api.ExceptionHandler;
import com.lorrabex.partner_check.data.api.Api;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of the partner check API (cashdbcore/VerifyAgent). The Retrofit service is created on first
 * use with the device headers, so the base URL is read then and not in this constructor.
 */
public final class PartnerSource {

    public final ApiServiceFactory apiService;

    public final ExceptionHandler exceptionHandler;

    public final BaseUrlProvider baseUrlProvider;

    public final Lazy<Api> service;

    public PartnerSource(ApiServiceFactory apiService, ExceptionHandler exceptionHandler, BaseUrlProvider baseUrlProvider) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        this.apiService = apiService;
        this.exceptionHandler = exceptionHandler;
        this.baseUrlProvider = baseUrlProvider;
        this.service = LazyKt.lazy(() -> (Api) apiService.createApiWithDeviceIds(Api.class, baseUrlProvider.getBaseUrl()));
    }
}
