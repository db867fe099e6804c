package app.core;

import com.lorrabex.core.data.api.ExceptionHandler;
import com.lorrabex.verify.data.api.ApiVerificationRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of the verification API (cashdbcore/NeedVerification, GetActivationRequestStatus,
 * AddActivationRequest, SendActivationRequest). The Retrofit service is created on first use
 * through ServiceProvider kind 15, so the base URL is read then and not in this constructor.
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
        ServiceProvider provider = new ServiceProvider(this, 15);
        this.verificationRequest = LazyKt.lazy(() -> (ApiVerificationRequest) provider.invoke());
    }

    public final ApiVerificationRequest getVerificationRequest() {
        return verificationRequest.getValue();
    }
}
