package app.core;

import com.lorrabex.core.data.api.ExceptionHandler;
import com.lorrabex.history.data.api.ApiRequestHistory;

public final class HistoryApiHolder {

    public final ApiServiceFactory apiService;

    public final ExceptionHandler exceptionHandler;

    public final BaseUrlProvider sessionApi;

    public final LazyHolder historyApi;

    public HistoryApiHolder(ApiServiceFactory apiService, ExceptionHandler exceptionHandler, BaseUrlProvider sessionApi) {
        Checks.checkParameter(apiService, "apiService");
        Checks.checkParameter(exceptionHandler, "exceptionHandler");
        this.apiService = apiService;
        this.exceptionHandler = exceptionHandler;
        this.sessionApi = sessionApi;
        // The API is created lazily through kind 5. The base URL is therefore read on the first
        // getHistoryApi call, not in this constructor.
        this.historyApi = new LazyHolder(new ServiceProvider(this, 5));
    }

    public static final ApiRequestHistory getHistoryApi(HistoryApiHolder historyApiHolder) {
        return (ApiRequestHistory) historyApiHolder.historyApi.getValue();
    }
}
