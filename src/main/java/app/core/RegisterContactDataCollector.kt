/*
 * Collects the stream from the fragment's view-model repository and passes each item to a
 * FlowDispatcher bound to that fragment; it suspends until the stream ends.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment

class RegisterContactDataCollector(
    private val fragment: RegisterContactDataFragment
) {
    suspend fun collect() {
        fragment.getViewModel().repository.stream().collect(FlowDispatcher(fragment, 18))
    }
}
