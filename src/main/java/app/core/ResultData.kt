package app.core

/**
 * The update check as the office shows it: updateBlocked (this version may not run: the
 * blocked-update screen), updateAvailable (the update dialog, updateDetails telling whether the
 * update is required, so the dialog can't be dismissed), and the APK's address.
 */
class ResultData(
    @JvmField val updateBlocked: Boolean,
    @JvmField val updateAvailable: Boolean,
    @JvmField val updateDetails: Boolean,
    @JvmField val downloadUrl: String,
) {
    companion object {
        fun of(decision: AppUpdateRepositoryImp.Decision): ResultData {
            val required = decision.action == AppUpdateRepositoryImp.Action.REQUIRED
            return ResultData(
                decision.action == AppUpdateRepositoryImp.Action.BLOCKED,
                required || decision.action == AppUpdateRepositoryImp.Action.OPTIONAL,
                required,
                decision.downloadUrl,
            )
        }
    }
}
