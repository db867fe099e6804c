/*
 * Runs a suspending block that needs a CoroutineScope receiver against a scope passed in.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class DelegatingSuspendLambda(
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.block()
    }
}
