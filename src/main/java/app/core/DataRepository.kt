package app.core

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DataRepository  (
    val api: ErrorSource,
    private val dataPref: CashierPrefs
) {
    suspend fun loadChats(): MappedFlow {
        val exceptionHandler = api.exceptionHandler
        // A cold flow that runs only when collected. Upstream exceptions go to emitException
        // instead of reaching the collector.
        val chats = flow {
            api.executeRepositoryFlow(this, exceptionHandler)
        }.catch { exception ->
            api.emitException(this, exception, exceptionHandler)
        }
        return MappedFlow(chats, this, 20)
    }
}
