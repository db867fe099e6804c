package app.core

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class LoginUseCase(
    private val loginRepository: LoginRepository,
    private val settingsRepository: SettingsRepository,
    private val sessionRepository: SessionRepository,
) {
    /**
     * A password that is not an integer skips login; the flow emits only
     * CASH_NUMBER_INVALID_FORMAT.
     */
    suspend fun login(phoneNumber: String, fcm: String, password: String) =
            password.toIntOrNull()?.let { passwordNum ->
                val loginResult = loginRepository.login(phoneNumber, fcm, passwordNum)
                val storedDomainSettings = settingsRepository.loadFlow()
                val currentSession = sessionRepository.loadSession()
                // transformLatest cancels checks on an earlier result once a newer one arrives.
                MergedFlow(loginResult.transformLatest { result ->
                    if (result !is Success) emit(result)
                    else {
                        // An existing session must belong to the same owner id, or accountMismatch
                        // is emitted and nothing is stored.
                        when (val current = currentSession.first().first) {
                            is None -> {}
                            is Some -> {
                                if ((current.value as Session).sessionOwner.id != result.data.value) {
                                    emit(ErrorResult(ErrorCode.accountMismatch()))
                                    return@transformLatest
                                }
                            }
                        }
                        // Stored domain settings, if present, must match both companyId and onp.
                        when (val currentDomain = storedDomainSettings.first().first) {
                            is None -> {}
                            is Some -> {
                                val domain = currentDomain.value
                                result.data.apply {
                                    if (companyId != domain.correspondentId || onpId != domain.onp) {
                                        emit(ErrorResult(ErrorCode.accountMismatch()))
                                        return@transformLatest
                                    }
                                }
                            }
                        }
                        // The session is persisted only after both checks pass.
                        sessionRepository.persistSession(result.data)
                        emit(result)
                    }
                }, this, 15)
            } ?: flowOf(ErrorCodeResult(exception = ErrorCode.CASH_NUMBER_INVALID_FORMAT))
}
