/*
 * Runs collectSupportState while the view is started, cancelling it on stop and relaunching it on
 * each later start.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorrabex.support.presentation.fragments.SupportMainFragment

private suspend fun SupportMainLifecycleContinuation(fragment: SupportMainFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.collectSupportState()
    }
}
