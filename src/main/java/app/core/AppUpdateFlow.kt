/*
 * Builds a cold flow for an update check: it emits LoadingResult, asks the update service using
 * fixed path and build type values, then ends with an error or SuccessResult. Each collection
 * calls the service again.
 */
package app.core

import app.core.ApiEvent.ErrorResult
import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppUpdateFlow (
    private val errorHandler: ExceptionHandler,
    private val api: UpdateSource
) {

    fun run(): Flow<Any> {
        return flow {
            emit(LoadingResult)

            val data = api.service.value.getUpdateInfo(
                pathUpdate = "cash_new_architecture",
                buildType = "mobCash"
            )
                ?: return@flow emit(errorHandler.nullDataError())

            // A non-null reply of another type becomes an ErrorResult naming both classes, so
            // SuccessResult only ever wraps an AppUpdateResultApiModel.
            if (data !is AppUpdateResultApiModel) {
                emit(
                    ErrorResult(
                        Throwable("Expected ${AppUpdateResultApiModel::class} found ${data::class}")
                    )
                )
                return@flow
            }

            errorHandler.emitClosedAccount(data)

            emit(SuccessResult(data))
        }
    }
}
