package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the update server whether this version may go on. The rules, in order: the installed
 * version listed in blockedFor blocks the app; listed in requiredFor, or below minSupported, it must
 * update (forced: the blocked-update screen); a higher versionCode offers an optional update (the
 * update dialog); otherwise nothing is shown.
 */
class AppUpdateRepositoryImp(
    private val api: UpdateSource,
    private val appInfo: AppInfo,
) {
    enum class Action { NONE, OPTIONAL, REQUIRED, BLOCKED }

    data class Decision(val action: Action, val downloadUrl: String, val version: Int?)

    fun checkUpdate(): Flow<ApiEvent<Decision>> = flow {
        emit(ApiEvent.Empty)
        when (val event = api.updateInfo()) {
            is ApiEvent.Success -> emit(ApiEvent.Success(decide(event.value, appInfo.version)))
            is ApiEvent.ErrorResult -> emit(event)
            ApiEvent.Empty -> Unit
        }
    }

    companion object {
        fun decide(info: AppUpdateResultApiModel, installed: Int): Decision {
            val action = when {
                info.blockedFor?.contains(installed) == true -> Action.BLOCKED
                info.requiredFor?.contains(installed) == true -> Action.REQUIRED
                info.minSupported != null && installed < info.minSupported -> Action.REQUIRED
                info.targetVersion != null && installed < info.targetVersion -> Action.OPTIONAL
                else -> Action.NONE
            }
            return Decision(action, info.fullUpdateURL ?: info.updateURL.orEmpty(), info.targetVersion)
        }
    }
}
