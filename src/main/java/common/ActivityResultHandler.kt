package common

import androidx.activity.result.ActivityResultCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Answers to the permission requests screens make on opening (kind 2: the office asking for every
 * app permission at once). The permissions are read again where they are used; the refused ones are
 * noted in the crash reports, which explains later location or notification failures.
 */
class ActivityResultHandler(private val kind: Int) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val refused = result.filterValues { granted -> !granted }.keys
        if (refused.isNotEmpty()) {
            FirebaseCrashlytics.getInstance().log("Permissions refused (request $kind): ${refused.joinToString()}")
        }
    }
}
