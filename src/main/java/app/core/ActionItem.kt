package app.core

import android.os.Bundle
import androidx.core.os.BundleCompat

/**
 * Reads the arguments the find-user screen passes on to the operation dialogs.
 */
object ActionItem {

    /**
     * The player stored under KEY_FIND_USER, or null when the key is absent or holds another type.
     */
    @JvmStatic
    fun readFindUser(bundle: Bundle): ModelResult? =
        BundleCompat.getParcelable(bundle, "KEY_FIND_USER", ModelResult::class.java)
}
