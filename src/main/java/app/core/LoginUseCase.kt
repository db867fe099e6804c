/*
 * Logs in with a numeric password and guards the result: a success passes on only if it matches
 * the user id and cash id already stored on the device. On a match, the session is persisted, the
 * cash desk settings are loaded and the device check status is stored, in that order, and only
 * then is the success emitted. Results that are not Success pass through unchanged. A password
 * that is not an integer yields a single format error instead.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class LoginUseCase(
    private val loginRepository: LoginRepository,
    private val settingsRepository: ApiDataRepository,
    private val sessionRepository: SessionRepository,
) {
    /**
     * transformLatest cancels any unfinished handling of an earlier result when the login flow
     * emits a newer one.
     */
    suspend fun login(phoneNumber: String, fcm: String, password: String): Flow<ApiEvent<*>> =
            password.toIntOrNull()?.let { passwordNum ->
                val loginResult = loginRepository.login(phoneNumber, fcm, passwordNum)
                // Read once when login is called, before collection starts, so a later change to
                // the stored cash id does not affect the check.
                val storedDomainSettings = sessionRepository.dataStore.cashId
                loginResult.transformLatest { result ->
                    if (result !is Success<*>) emit(result)
                    else {
                        when (val current = sessionRepository.dataStore.userId) {
                            // No stored user id (null or empty) skips the user check, so any user
                            // may log in.
                            null, "" -> {}
                            else -> {
                                // A different stored user emits accountMismatch and stops, so
                                // nothing is persisted for that result.
                                if (current != (result.value as LogonResultInfo).userData.userId) {
                                    emit(ErrorResult3(ErrorCode.accountMismatch()))
                                    return@transformLatest
                                }
                            }
                        }
                        when (val currentDomain = storedDomainSettings) {
                            null -> {}
                            else -> {
                                val domain = currentDomain
                                result.value.apply {
                                    // The entered number must equal the stored cash id: password
                                    // "123" passes only when cashId is 123.
                                    if (passwordNum.toLong() != domain) {
                                        emit(ErrorResult3(ErrorCode.accountMismatch()))
                                        return@transformLatest
                                    }
                                }
                            }
                        }
                        // Reached only after both checks pass or are skipped.
                        sessionRepository.persistSession(result.value as LogonResultInfo, passwordNum)
                        // The cash desk's settings (currency, permissions, names) are kept for the screens.
                        settingsRepository.loadFlow().collect {}
                        // The device check runs with the new token and the cash desk just stored (the
                        // device's hash is keyed with it); its answer is kept for the office.
                        val currentSession = sessionRepository.loadSession()
                        (currentSession.first { it !is Empty } as? Success<*>)?.let { check ->
                            sessionRepository.dataStore.setStateFingerPrintCode((check.value as FingerprintCheckResult).status)
                        }
                        // The success is emitted last, so collectors see it only after the
                        // session, settings and check status are saved.
                        emit(result)
                    }
                }
            } ?: flowOf(ErrorResult3(exception = ErrorCode.CASH_NUMBER_INVALID_FORMAT))
}
