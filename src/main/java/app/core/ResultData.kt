package app.core

/**
 * The update check as the office shows it: updateBlocked (a forced update: the blocked-update
 * screen), updateAvailable (an optional one: the update dialog, updateDetails telling whether it
 * may be dismissed), and the APK's address.
 */
class ResultData(
    @JvmField val updateBlocked: Boolean,
    @JvmField val updateAvailable: Boolean,
    @JvmField val updateDetails: Boolean,
    @JvmField val downloadUrl: String,
) {
    companion object {
        fun of(decision: AppUpdateRepositoryImp.Decision): ResultData {
            val forced = decision.action == AppUpdateRepositoryImp.Action.BLOCKED ||
                decision.action == AppUpdateRepositoryImp.Action.REQUIRED
            return ResultData(forced, decision.action == AppUpdateRepositoryImp.Action.OPTIONAL, false, decision.downloadUrl)
        }
    }
}
