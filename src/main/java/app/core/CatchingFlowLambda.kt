package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Обработчик catch для flow запроса.
 * Если handler не вернул ошибку, запрос запускается заново, иначе эмитится результат ошибки.
 * Исключения внутри обработчика подавляются.
 */
internal class CatchingFlowLambda(
    private val handler: ExceptionHandler,
    private val caseIndex: Int,
    private val source: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
) {
    /**
     * Any exception here, including one thrown while emitting, is swallowed, so the collector may
     * get nothing. A cancellation is passed on.
     */
    suspend fun invoke(corresponder: FlowCollector<Any?>, e: Throwable) {
        runCatching {
            // A null from handleUnauthorized means the request is repeated; anything else ends
            // with an error result.
            when (handler.handleUnauthorized(e, false) == null) {
                true -> {
                    // повторно запускаем запрос
                    val resolved = when (caseIndex) {
                        // caseIndex must match the types of source and args, or the cast fails and
                        // nothing is emitted.
                        0 -> flow(WithdrawCodeCheckFlow(handler, source as DepositApiHolder, firstArg as String, secondArg as String))
                            .catch(ErrorRecovery(handler, 4))
                        1 -> flow(OperationPeriodFlow2(handler, source as HistoryApiHolder, firstArg as String, secondArg as String))
                            .catch(ErrorRecovery(handler, 10))
                        2 -> flow(LimitHistoryFlow(handler, source as LimitApiHolder, firstArg as String, secondArg as String))
                            .catch(ErrorRecovery(handler, 11))
                        // Here secondArg is the request and firstArg the string.
                        3 -> flow(ApiServiceFlow(handler, source as ApiService, secondArg as LoadRequest, firstArg as String))
                            .catch(ErrorRecovery(handler, 26))
                        else -> flow(ActivationFlow(handler, source as ErrorSource, firstArg as okhttp3.MultipartBody.Part, secondArg as okhttp3.MultipartBody.Part))
                            .catch(ErrorRecoveryCollector(handler, 0))
                    }
                    // The repeated flow has its own catch, so a second failure is recovered again.
                    corresponder.emitAll(resolved)
                }
                false -> corresponder.emit(handler.toErrorResult(e))
            }
        }.onFailure { if (it is CancellationException) throw it }
    }
}
