/*
 * Signs in through the repository's API service for a user role and ties the outcome to the
 * web-socket client's auth state. observeAuthorization first tears down the current session, then
 * starts a login only if the first state it reads is an error or Success(false). On success, the
 * retry counter is reset, token refresh is scheduled and the socket is opened. On failure,
 * handleError calls sendAuthRequest again. retryCount and pendingJob are shared across all these
 * paths.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import java.util.UUID

class AuthSession(
    private val repository: FileUploader,
    val preferences: SessionPreferences
)  {

    /**
     * Holds the token refresh job. Each success and each observeAuthorization call cancels the
     * previous job first.
     */
    private var pendingJob : Job? = null
    private var retryCount = 0
    var lastRequestTime: Long? = null
    var lastResponseTime: Long? = null

    /**
     * A message containing the host-resolution text (case sensitive) is retried after 2 s without
     * counting toward any limit; a null message falls through to the other branches.
     */
    suspend fun CoroutineScope.handleError(role: UserRole, error: ErrorResult3) {
        if (error.message?.contains(
                "Unable to resolve host",
                ignoreCase = false
            ) == true
        ) {
            delay(2000)
            sendAuthRequest(role)
        } else if (error.code == 403) {
                repository.webSocketClient.authState.emit(error)
        } else {
            // Other errors publish the error and retry up to five times, 1 s apart. After the
            // fifth, further errors do nothing until a success or observeAuthorization resets
            // retryCount.
            if (retryCount < 5) {
                retryCount++
                delay(1000)
                repository.webSocketClient.authState.emit(error)
                sendAuthRequest(role)
            }
        }
    }

    suspend fun CoroutineScope.handleSuccess(role: UserRole, result: Success<*>) {
        retryCount = 0
        // The cast throws if the Success carries anything other than an AuthToken.
        val token = (result.value as AuthToken).accessToken()
        pendingJob?.cancel()
        // The refresh job runs in the receiver scope, so it ends with that scope as well as on the
        // next success.
        pendingJob = launch {
            ExpiryRefreshJob(
                cache = this@AuthSession,
                expireStart = (result.value as AuthToken).expiresAt(),
                dataSource = role,
                scope = this@handleSuccess
            ).run()
        }
        // The socket is opened with the new access token.
        WebSocketViewModel.authToken = token
        WebSocketViewModel.currentLabel = (result.value as AuthToken).refreshToken()
        val client = repository.webSocketClient
        client.isConnecting = true
        // connect runs on IO in the client's own scope, so isClosed may be set to false before the
        // connection has started.
        client.scope.launch(Dispatchers.IO) {
            WebSocketConnector(client, false).connect()
        }
        client.isClosed = false
    }

    /** As the chat view model calls it: signs in for role and gives the auth state (see observeAuthorization). */
    suspend operator fun invoke(role: UserRole, scope: CoroutineScope): StateFlow<ApiEvent<Boolean>> =
        observeAuthorization(role, scope)

    /**
     * Cancels the client's pending operation, disconnects, and publishes Success(false) as the
     * signed-out state.
     */
    suspend fun logout() {
        repository.webSocketClient.pendingOperation?.cancel()
        repository.webSocketClient.disconnect()
        repository.webSocketClient.authState.emit(Success(false))
    }

    suspend fun observeAuthorization(role: UserRole, scope: CoroutineScope): StateFlow<ApiEvent<Boolean>> {
        retryCount = 0
        pendingJob?.cancel()
        logout()
        when (val result =
            repository.webSocketClient.authStateFlow.first()) {
            is ErrorResult3 -> {
                scope.sendAuthRequest(role)
            }
            is Success<*> -> {
                if (!(result.value as Boolean)) {
                    scope.sendAuthRequest(role)
                }
            }
            else -> {}
        }
        return repository.webSocketClient.authStateFlow
    }

    suspend fun CoroutineScope.sendAuthRequest(selectedRole: UserRole) {
        // USER logins reuse the stored token; every other role gets a new random UUID on each
        // attempt, retries included.
        val token =
            if (
                selectedRole == UserRole.USER
            ) {
                repository.dataPref.token
            } else {
                UUID.randomUUID().toString()
            }
        val login = repository.loginBuilder
        val lang = login.languageProvider.language.locale.toString()
        val auth = LoginBuilder.createCredentials(
            selectedRole, token
        )
        val app = login.appVersion()
        val info = ApplicationInfo(
            version = app,
            name = 2.toString(),
            os = AppOs(
                android.os.Build.VERSION.SDK_INT.toString()
            ),
            device = DeviceModel(android.os.Build.MANUFACTURER,
                android.os.Build.MODEL)
        )
        val microApp = HashMap<String, String>()
        microApp.put("Theme", "")
        microApp.put("Description", "")
        val data = LoginBodyData(
            language = lang,
            auth = auth,
            info = info,
            microApp = microApp
        )
        val apiService = repository.apiService
        val handler = apiService.exceptionHandler
        // catch only sees exceptions thrown upstream by LoginFlow2 and turns them into an error
        // event; a throw inside handleSuccess or handleError during collect is not caught here.
        flow<Any?> {
            emitAll(LoginFlow2(handler, apiService, data)())
        }.catch {
            emit(handler.toErrorResult(it))
        }.collect { event ->
            when (event) {
                is Success<*> -> handleSuccess(selectedRole, event)
                is ErrorResult3 -> handleError(selectedRole, event)
                else -> {}
            }
        }
    }


}
