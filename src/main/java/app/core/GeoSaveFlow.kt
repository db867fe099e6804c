/*
 * Wraps one geo save request in a cold flow. Each collection first emits Empty, then at most one
 * result: a null-data error, an ErrorResult3 for a reply of the wrong type, or Success with the
 * HttpResponseBody.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GeoSaveFlow(
    private val exceptionHandler: ExceptionHandler,
    private val geoSource: SourceEight,
    private val geoRequest: ParamFive,
) {
    operator fun invoke(): Flow<Any?> = flow {
        // Empty is emitted before saveGeo runs, so collectors receive it while the request is
        // still pending.
        emit(Empty)

        val data = geoSource.geoApi.value.saveGeo(
            geoRequest,
        )

        if (data == null) {
            emit(exceptionHandler.nullDataError())
            return@flow
        }

        // A reply of any other class becomes an ErrorResult3 naming both classes, and the flow
        // ends without Success.
        if (data !is HttpResponseBody) {

            emit(
                ErrorResult3(
                    Throwable(
                        "Expected ${HttpResponseBody::class} found ${data::class}"
                    ))
            )

            return@flow

        }

        // The closed-account check sees the reply before Success is emitted.
        exceptionHandler.emitClosedAccount(data)
        emit(Success<Any?>(data))
    }
}
