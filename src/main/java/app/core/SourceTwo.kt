package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.registr.data.api.ApiRequestRegister
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Holder of the registration API (agentservice/registrations/GetCountries and Register). The
 * Retrofit service is created on first use, so the base URL is read then and not in this
 * constructor. Each call is a cold flow: Empty, then Success with the reply or an error result.
 */
class SourceTwo(
    val apiService: ApiServiceFactory,
    val exceptionHandler: ExceptionHandler,
    val baseUrlProvider: BaseUrlProvider,
) {
    private val registerApi by lazy {
        apiService.createApiWithDeviceIds(ApiRequestRegister::class.java, baseUrlProvider.getBaseUrl())
    }

    fun createApi(): ApiRequestRegister = registerApi

    fun getCountries(): Flow<ApiEvent<Any?>> = flow {
        emit(Empty)
        emit(Success(registerApi.getCountries()))
    }.catch { emit(exceptionHandler.toErrorResult(it)) }

    fun sendRegisterData(request: RegisterRequestModel): Flow<ApiEvent<Any?>> = flow {
        RegisterAccountFlow(exceptionHandler, this@SourceTwo, request).run(this)
    }.catch { emit(exceptionHandler.toErrorResult(it)) }
}

/** The name the register flow knows this holder by. */
typealias RegisterDataSource = SourceTwo
