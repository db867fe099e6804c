/*
 * Combines the change flows of every LoginFragment field, runs that collection through a
 * callbackFlow tied to the fragment lifecycle, and hands each value to a CollectEmitter; any
 * Exception is reported to Crashlytics instead of propagating.
 */
package app.core

import com.lorrabex.login.presentation.LoginFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LoginFlowCollector2(
    private val fragment: LoginFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val flows = fragment.fields.map { it.changes }.toList().toTypedArray()

            val combined = FlowArray(flows, 0)
            val lifecycle = fragment.lifecycle
            val flow: Flow<*> = callbackFlow(LifecycleCallbackFlow(lifecycle, combined))
            val collector = CollectEmitter(fragment, 1)
            flow.collect(collector)
        } catch (e: Exception) {
            // Because of this catch, the caller sees a normal return even when building or
            // collecting failed.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
