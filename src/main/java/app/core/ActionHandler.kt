package app.core

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lorrabex.mobcash.R

/**
 * What a list row's click does, by kind, for the screen (target) that shows the list.
 * Kind 4: a notification was tapped; its details open (KEY_NOTIFICATION_ID).
 */
class ActionHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        when (kind) {
            4 -> {
                val item = payload as NotificationItem
                (target as Fragment).findNavController().navigate(
                    R.id.notificationDetailsFragment,
                    bundleOf(KEY_NOTIFICATION_ID to item.id),
                )
            }
            else -> throw IllegalArgumentException("No row action of kind $kind")
        }
    }

    companion object {
        const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
    }
}
