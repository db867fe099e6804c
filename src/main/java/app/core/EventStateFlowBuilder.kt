package app.core

import com.lorrabex.limit_history.data.api.ApiRequestLimitHistory

/** The requests the limit history makes, for LimitHistoryApi.exceptionHandler to run. */
object EventStateFlowBuilder {
    object Apis {
        /** The cash desk's deposits between two dates (yyyy-MM-dd, both included). */
        fun getTransactionsMoney(fromIso: String, toIso: String): suspend (ApiRequestLimitHistory) -> List<LimitHistoryResultApiModel> =
            { api -> api.getLimitHistory(fromIso, toIso) }
    }
}
