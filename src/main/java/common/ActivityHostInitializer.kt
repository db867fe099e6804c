package common

import androidx.fragment.app.Fragment
import app.core.ActivityHost

/**
 * Resolves a screen's host lazily (on first use, once the fragment is attached): kind 0 is the
 * activity the fragment is shown in.
 */
class ActivityHostInitializer(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> ActivityHost {

    override fun invoke(): ActivityHost = when (kind) {
        0 -> fragment.requireActivity() as ActivityHost
        else -> throw IllegalArgumentException("No host of kind $kind")
    }
}
