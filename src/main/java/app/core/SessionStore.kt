package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app-update check of the screens: what the update server answers for the installed version
 * (AppUpdateRepositoryImp), as the office and the update dialog use it.
 */
class SessionStore(
    val prefs: CashierPrefs,
    private val repository: AppUpdateRepositoryImp,
    val appInfo: AppInfo,
) {
    /** Empty while asking, then Success with what the screens must show, or the error. */
    fun checkUpdate(): Flow<ApiEvent<ResultData>> = repository.checkUpdate().map { event ->
        when (event) {
            is ApiEvent.Success -> ApiEvent.Success(ResultData.of(event.value))
            is ApiEvent.ErrorResult -> event
            ApiEvent.Empty -> ApiEvent.Empty
        }
    }
}
