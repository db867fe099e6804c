/*
 * Run as a coroutine block, it emits Success(true) into the owner's authState.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SignalEmitter(
    private val owner: WebSocketViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.authState.emit(Success(true))
    }
}
