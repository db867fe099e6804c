package core

import androidx.lifecycle.viewModelScope
import app.core.ApiEvent
import app.core.BaseViewModel
import app.core.ErrorCode
import app.core.LoginUseCase
import app.core.SessionStore
import com.lorrabex.base.domain.language.TranslateStingHandler
import common.ValidatedField
import kotlinx.coroutines.launch

/**
 * The log-in screen's view model (DI view model #15): the log-in button is enabled while every
 * checked field passes; Login sends cash number, login and password (LoginUseCase) and ends in
 * success (the session is kept) or a failure the screen shows once.
 */
class LoginViewModel(
    val loginUseCase: LoginUseCase,
    val formState: FormState,
    val prefsInteractor: PrefsInteractor,
    val prefsUseCase: PrefsUseCase,
    val handler: TranslateStingHandler,
    val sessionStore: SessionStore,
) : BaseViewModel() {

    sealed class Action {
        /** A checked field's text changed (or the field is new to the form). */
        data class FieldChange(val field: ValidatedField) : Action()

        data class Login(val cashNumber: String, val login: String, val password: String) : Action()

        /** The failure has been shown. */
        data object ResetErrorState : Action()

        data object ResetLanguageState : Action()
    }

    fun getState(): FormState = formState

    fun dispatch(action: Action) {
        when (action) {
            is Action.FieldChange -> {
                formState.fields[action.field.viewProvider()?.id] = action.field
                formState.update { it.copy(validated = formState.fields.values.all { field -> field.isValid }) }
            }
            is Action.Login -> viewModelScope.launch { login(action) }
            Action.ResetErrorState -> formState.update { it.copy(failure = null) }
            Action.ResetLanguageState -> formState.update { it.copy(languageUpdated = false) }
        }
    }

    private suspend fun login(action: Action.Login) {
        if (formState.getFlow().value.loading) return
        formState.update { it.copy(loading = true, failure = null) }
        try {
            loginUseCase.login(action.login, action.password, action.cashNumber).collect { event ->
                when (event) {
                    ApiEvent.Empty -> Unit
                    is ApiEvent.Success<*> -> formState.update {
                        it.copy(loading = false, isSuccess = true, updateToken = it.updateToken + 1)
                    }
                    is ApiEvent.ErrorResult -> formState.update {
                        it.copy(loading = false, failure = event.toFailure(), updateToken = it.updateToken + 1)
                    }
                }
            }
        } finally {
            formState.update { it.copy(loading = false) }
        }
    }

    /** The device's own refusals as they are; the server's or the network's with their text. */
    private fun ApiEvent.ErrorResult.toFailure(): Throwable =
        exception as? ErrorCode ?: ErrorCode(message ?: exception?.message.orEmpty())
}
