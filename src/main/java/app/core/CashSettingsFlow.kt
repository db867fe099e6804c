/*
 * Fetches cash settings and reports the outcome to a collector as ApiEvent values: Empty first,
 * then a null-data error, a type-mismatch error, or Success. On success the result goes to
 * handler.emitClosedAccount before Success is emitted.
 */
package app.core

import app.core.ApiEvent as ResultHandler
import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class CashSettingsFlow(
    private val handler: ExceptionHandler,
    private val settingsHolder: ApiSource
) {
    suspend operator fun invoke(collector: FlowCollector<ResultHandler<CashSettingsResult>>) {
        collector.emit(ResultHandler.Empty)
        val result = settingsHolder.settingsApi.getCashSettingsData()
        if (result == null) {
            collector.emit(handler.nullDataError())
            return
        }
        // A result of another class becomes an ErrorResult naming both classes instead of an
        // exception.
        if (result !is CashSettingsResult) {
            collector.emit(ResultHandler.ErrorResult(
                Throwable("Expected ${CashSettingsResult::class} found ${result::class}")
            ))
            return
        }
        handler.emitClosedAccount(result)
        collector.emit(ResultHandler.Success(result))
    }
}
