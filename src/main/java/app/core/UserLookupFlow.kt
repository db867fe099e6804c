/*
 * Flow body for a user lookup. It emits Empty first, calls findUser, and then emits one outcome: a
 * null-data error, an ErrorResult3 for a mismatched type, or Success with the FindUserResult.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class UserLookupFlow(
    private val handler: ExceptionHandler,
    private val provider: ApiSessionHolder,
    private val userKey: FindUserRequestModel
) : suspend (FlowCollector<ApiEvent<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiEvent<*>>) {
        collector.emit(Empty)
        val api = ApiSessionHolder.getSession(provider)
        val result = api.findUser(userKey)

        if (result == null) {
            collector.emit(handler.nullDataError())
            return
        }

        if (result !is FindUserResult) {
            collector.emit(ErrorResult3(
                Throwable("Expected ${FindUserResult::class} found ${result::class}")
            ))
            return
        }

        // This runs only for a FindUserResult and before Success, so the handler sees the result
        // before collectors do.
        handler.emitClosedAccount(result)

        collector.emit(Success(result))
    }
}
