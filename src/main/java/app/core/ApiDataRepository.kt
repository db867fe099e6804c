/*
 * Loads rates from the API as a flow of states: NotStarted, then a null-data error or Success,
 * with any thrown failure caught and turned into ErrorResult3.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class ApiDataRepository(
    private val api: ApiSource,
    private val dataStore: CashierPrefs
) {
    suspend fun loadFlow(): Flow<*> {
        val handler = api.handler
        val flow = flow {
            emit(NotStarted)
            when (val info = api.requestRates()) {
                null -> emit(handler.nullDataError())
                else -> {
                    handler.emitClosedAccount(info)
                    emit(Success(info))
                }
            }
        }.catch { cause -> emit(ErrorResult3(exception = cause)) }
        // onEach comes after catch, so every emitted item, NotStarted and error results included,
        // is passed to saveCurrency.
        return flow.onEach { rates -> dataStore.saveCurrency(rates) }
    }
}
