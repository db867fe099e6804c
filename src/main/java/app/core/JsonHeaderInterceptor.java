package app.core;

/**
 * Sets a JSON content type and a fixed user agent on every request. Method and body are copied
 * over unchanged.
 */
public final class JsonHeaderInterceptor implements RequestInterceptor {
    @Override
    public final Response2 intercept(InterceptorChain chain) {
        RequestData originalRequest = chain.request;
        RequestBuilder requestBuilder = originalRequest.newBuilder();
        requestBuilder.header("Content-Type", "application/json; charset=utf-8");
        requestBuilder.header("User-Agent", "AndroidMain/1.1.1}");
        requestBuilder.method(originalRequest.method, originalRequest.body);
        Response2 response = chain.proceed(requestBuilder.build());
        return response;
    }
}
