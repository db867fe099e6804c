/*
 * Runs on a coroutine scope and passes the URI and its input event to the owner's use case; the
 * scope is unused.
 */
package app.core

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class InputEventAction(private val owner: UriHandler, private val uri: Uri, private val event: InputEvent): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.useCase.handle(uri, event)
    }
}
