/*
 * Creates a ContactDataCollector for the fragment each time its view lifecycle reaches STARTED;
 * collect suspends until that lifecycle is destroyed.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment

class ContactDataCollector2(private val fragment: RegisterContactDataFragment) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ContactDataCollector(fragment)
        }
    }
}
