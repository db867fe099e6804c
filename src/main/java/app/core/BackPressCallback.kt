package app.core

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.lorrabex.mobcash.R

/**
 * Back handling registered by the activity (kind 1) and the office screen (kind 3); enabled is the
 * callback's initial state. On the office screen, the cashier's home, back closes the app rather
 * than returning to the log-in screens. Elsewhere back pops the navigation stack and closes the
 * app when nothing is left.
 */
class BackPressCallback(private val owner: Any, private val kind: Int, enabled: Boolean) :
    OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        val activity: Activity = when (owner) {
            is Fragment -> owner.requireActivity()
            is Activity -> owner
            else -> return
        }
        if (kind == 3) {
            activity.finish()
            return
        }
        val host = (activity as? FragmentActivity)?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        if (host == null || !host.navController.popBackStack()) {
            activity.finish()
        }
    }
}
