package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The cashier's notifications on the server (cashdbcore/Pushes/Get, GetAll, SetStatus) and the device's push token
 * (DevicesStorage/UpsertDeviceToken). Each call is a flow: Empty while the request runs, then
 * Success or ErrorResult. The DI graph builds it as notificationsRepositoryImpl.
 */
class NotificationsRepository(
    private val api: ApiProvider,
    private val deviceHash: DeviceHashProvider,
    // The graph passes the cashier's prefs too; nothing here reads them yet.
    dataPref: CashierPrefs,
) {
    /** Every notification, newest first as the server lists them. */
    @Suppress("UNCHECKED_CAST")
    fun getAllNotifications(): Flow<ApiEvent<List<NotificationResultModel>>> =
        (flow<Any> { NotificationsFlowContinuation(this, api.exceptionHandler, api) } as Flow<ApiEvent<List<NotificationResultModel>>>)
            .catch { emit(api.exceptionHandler.toErrorResult(it)) }

    /** One notification by its id (an unknown id is the server's 404). */
    fun fetchNotification(id: String) = getNotificationContent(NotificationIdRequest(id))

    /** One notification by the request that names its id. */
    fun getNotificationContent(request: NotificationIdRequest): Flow<ApiEvent<NotificationResultModel>> =
        flow { NotificationFlowCollector(api.exceptionHandler, api, request)(this) }
            .catch { emit(api.exceptionHandler.toErrorResult(it)) }

    /** Marks a notification read (status 1). */
    fun setRead(id: String): Flow<ApiEvent<Unit>> = flow {
        emit(ApiEvent.Empty)
        emit(api.request { it.setStatus(StatusRequest(id)) })
    }

    /** Sends the device's Firebase token, so the server can push to this cash desk. */
    fun sendToken(token: String): Flow<ApiEvent<Unit>> = flow {
        emit(ApiEvent.Empty)
        if (token.isBlank()) {
            emit(ApiEvent.ErrorResult(message = "Empty push token"))
            return@flow
        }
        // The device headers carry the hash the server files the token under.
        deviceHash.refreshDeviceHash()
        emit(api.request { it.sendFCMToken(SendTokenRequestModelApi(token)) })
    }
}
