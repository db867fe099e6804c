/*
 * Builds a cold flow that emits LoadingResult, runs a partner check for the account id given at
 * construction, and finishes with the null-data error, an ErrorResult3 when the reply has another
 * type, or SuccessResult after emitClosedAccount receives the result.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PartnerCheckFlow2(
    private val errorHandler: ExceptionHandler,
    private val api: PartnerSource,
    private val accountId: Long,
) {

    fun run(): Flow<Any> {
        return flow {
            emit(LoadingResult)

            val data = api.service.value.makePartnerCheck(accountId)
                ?: return@flow emit(errorHandler.nullDataError())

            if (data !is PartnerCheckResult) {
                emit(
                    ErrorResult3(
                        Throwable("Expected ${PartnerCheckResult::class} found ${data::class}")
                    )
                )
                return@flow
            }

            errorHandler.emitClosedAccount(data)

            emit(SuccessResult(data))
        }
    }

}
