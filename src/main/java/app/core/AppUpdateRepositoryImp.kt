package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Asks the update server whether this version may go on. The rules, in order: the installed
 * version listed in blockedFor blocks the app; listed in requiredFor, or below minSupported, it must
 * update (the update dialog, which then can't be dismissed); a higher versionCode offers an optional update (the
 * update dialog); otherwise nothing is shown.
 */
class AppUpdateRepositoryImp(
    private val api: UpdateSource,
    private val appInfo: AppInfo,
) {
    enum class Action { NONE, OPTIONAL, REQUIRED, BLOCKED }

    data class Decision(val action: Action, val downloadUrl: String, val version: Int?)

    /** The update server's answer (AppUpdateFlow) as a decision; a failed request as its error. */
    fun checkUpdate(): Flow<ApiEvent<Decision>> = AppUpdateFlow(api.exceptionHandler, api).run()
        .catch { emit(api.exceptionHandler.toErrorResult(it)) }
        .map { event ->
            when (event) {
                is ApiEvent.Success<*> -> ApiEvent.Success(decide(event.value as AppUpdateResultApiModel, appInfo.version))
                is ApiEvent.ErrorResult -> event
                else -> ApiEvent.Empty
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
