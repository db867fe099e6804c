package app.core;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets a JSON content type and a fixed user agent on every request. Method and body are copied
 * over unchanged.
 */
public final class JsonHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        requestBuilder.header("Content-Type", "application/json; charset=utf-8");
        requestBuilder.header("User-Agent", "AndroidMain/1.1.1}");
        requestBuilder.method(originalRequest.method(), originalRequest.body());
        Response response = chain.proceed(requestBuilder.build());
        return response;
    }
}
