package app.core;

import com.lorrabex.core.data.api.ExceptionHandler;
import com.lorrabex.verify.data.api.ApiVerificationRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of the verification API (cashdbcore/NeedVerification, GetActivationRequestStatus,
 * AddActivationRequest, SendActivationRequest). The Retrofit service is created on first use
 * (with the device headers), so the base URL is read then and not in this constructor.
 */
public final class ErrorSource {

    public final ApiServiceFactory apiService;

    public final ExceptionHandler exceptionHandler;

    public final BaseUrlProvider baseUrlProvider;

    private final Lazy<ApiVerificationRequest> verificationRequest;

    public ErrorSource(ApiServiceFactory apiService, ExceptionHandler exceptionHandler, BaseUrlProvider baseUrlProvider) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        this.apiService = apiService;
        this.exceptionHandler = exceptionHandler;
        this.baseUrlProvider = baseUrlProvider;
        this.verificationRequest = LazyKt.lazy(() -> (ApiVerificationRequest) apiService.createApiWithDeviceIds(ApiVerificationRequest.class, baseUrlProvider.getBaseUrl()));
    }

    public final ApiVerificationRequest getVerificationRequest() {
        return verificationRequest.getValue();
    }
}
