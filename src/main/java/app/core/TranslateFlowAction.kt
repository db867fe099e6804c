/*
 * Collects the translation flow for one language id and hands each item to the callback.
 */
package app.core

import app.core.TextUpdatingInterceptor as ItemsProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class TranslateFlowAction (private val owner: ItemsProcessor, private val languageId: Int, private val collector: (Any?) -> Unit): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only upstream work to IO, so the callback runs in the caller's context.
        owner.translateUseCase.execute(languageId).flowOn(Dispatchers.IO)
            .collect { collector(it) }
    }
}
