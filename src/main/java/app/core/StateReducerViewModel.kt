package app.core

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.lorrabex.base.domain.language.TranslateStingHandler
import core.RegisterUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Second registration step: the player's e-mail, the channel to contact them by with its phone
 * number (and dialling code) or Telegram nickname. Every change is kept in Room. Continue checks
 * the step (ContactValidator), joins it to the personal data and sends the Register request; the
 * answer leads to the state screen, done or e-mail already used.
 */
class StateReducerViewModel(
    private val register: RegisterUseCase,
    private val personalData: RegisterUseCase,
    private val translator: TranslateStingHandler,
) : BaseViewModel() {

    val repository: RegisterDataRepository
        get() = register.repository

    /** Where the contact step is kept: the same repository, under the name the step's tasks read. */
    val settingsSource: RegisterDataRepository
        get() = register.repository

    /** The patterns the step's checks use, under the name the first commit's contact tasks pass them by. */
    val analytics: ContactPatterns
        get() = ContactPatterns

    internal val mutableState = MutableStateFlow(ContactDataUiState())
    val state: StateFlow<ContactDataUiState> = mutableState

    // A channel keeps a move until the screen collects it (a view being recreated, say).
    private val mutableNavigation = Channel<RegisterNavigation>(Channel.BUFFERED)
    val navigation: Flow<RegisterNavigation> = mutableNavigation.receiveAsFlow()

    /** The server's refusal or a failed call, for the screen's snackbar. */
    private val mutableErrors = Channel<String>(Channel.BUFFERED)
    val errors: Flow<String> = mutableErrors.receiveAsFlow()

    private var loaded = false

    /** Restores the step from Room; the dialling code defaults to the chosen country's. */
    suspend fun loadData(force: Boolean) {
        if (loaded && !force) return
        loaded = true
        var contact = repository.getContact()
        if (contact.phoneCode.isEmpty()) {
            val country = repository.getPersonalData().country
            if (country != null) contact = contact.copy(phoneCode = country.phoneCode)
        }
        mutableState.value = mutableState.value.copy(contact = contact)
    }

    private fun update(change: (ContactDataState) -> ContactDataState) {
        val contact = change(mutableState.value.contact)
        mutableState.value = mutableState.value.copy(contact = contact)
        viewModelScope.launch {
            settingsSource.insertContact(contact)
            if (contact.checkEmail || contact.checkPhone || contact.checkTelegram) showErrors(contact)
        }
    }

    fun onEmailChanged(text: String?) = update { it.copy(email = text?.trim()) }

    /** The phone number (the login the player is reached by). */
    fun onLoginChanged(text: String?) = update { it.copy(phone = text.orEmpty()) }

    fun onNicknameChanged(text: String?) = update { it.copy(telegram = text.orEmpty().trim()) }

    /** A cleared contact field drops the type; a key ("telegram", ...) selects it. */
    fun onContactTypeChanged(text: String?) {
        if (text.isNullOrBlank()) update { it.copy(contactType = null) }
        else ContactType.fromKey(text)?.let { type -> onContactTypeSelected(type) }
    }

    fun onContactTypeSelected(type: ContactType) = update { it.copy(contactType = type) }

    /** The country picker's answer gives the dialling code. */
    fun onCountrySelected(result: Bundle) {
        @Suppress("DEPRECATION")
        val country = result.getSerializable("KEY_COUNTRY_VALUE") as? CountryRow ?: return
        update { it.copy(phoneCode = country.phoneCode) }
    }

    /** Checks the step with every check on; the translated messages go to the state. */
    suspend fun validate(): ContactDataState {
        val contact = ContactValidator.validateContact(
            mutableState.value.contact.copy(checkEmail = true, checkPhone = true, checkTelegram = true),
            ContactPatterns
        )
        mutableState.value = mutableState.value.copy(contact = contact)
        showErrors(contact)
        return contact
    }

    private suspend fun showErrors(contact: ContactDataState) {
        val checked = ContactValidator.validateContact(contact, ContactPatterns)
        // The server asks for a phone number whatever the channel, Telegram included.
        val phoneError = checked.phoneError
            ?: if (contact.checkPhone && contact.phone.isBlank()) com.lorrabex.base.R.string.error_required else null
        mutableState.value = mutableState.value.copy(
            contact = mutableState.value.contact.copy(
                phoneError = phoneError, telegramError = checked.telegramError, emailError = checked.emailError
            ),
            emailError = checked.emailError?.let { translator.getString(it) },
            loginError = phoneError?.let { translator.getString(it) },
            nicknameError = checked.telegramError?.let { translator.getString(it) },
        )
    }

    fun onContinueClick() {
        if (mutableState.value.sending) return
        mutableState.value = mutableState.value.copy(sending = true)
        viewModelScope.launch {
            try {
                submit()
            } finally {
                mutableState.value = mutableState.value.copy(sending = false)
            }
        }
    }

    /** Sends the Register request once the step is valid and a contact type is chosen. */
    suspend fun submit() {
        val contact = validate()
        if (!contact.isValid) return
        var stored: PersonalDataModel? = null
        personalData.execute().collect { if (it is ApiEvent.Success<*>) stored = it.value as PersonalDataModel? }
        val person = stored ?: repository.getPersonalData()
        val data = RegisterData(
            name = person.name,
            surname = person.surname,
            dateBirthday = person.dateBirthday,
            promo = person.promo,
            countryId = person.country?.id,
            email = contact.email,
            contactType = contact.contactType,
            phoneCode = contact.phoneCode.ifEmpty { person.country?.phoneCode },
            phone = contact.phone,
            telegram = contact.telegram,
        )
        mutableState.value = mutableState.value.copy(sending = true)
        try {
            register.execute(data).collect { event -> onRegisterEvent(event, contact) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutableErrors.send(e.message ?: e.javaClass.simpleName)
        } finally {
            mutableState.value = mutableState.value.copy(sending = false)
        }
    }

    private suspend fun onRegisterEvent(event: ApiEvent<Any?>, contact: ContactDataState) {
        when (event) {
            ApiEvent.Empty -> Unit
            is ApiEvent.ErrorResult -> mutableErrors.send(event.message ?: event.exception?.message.orEmpty())
            is ApiEvent.Success<*> -> {
                val result = event.value as RegisterResultModelApi
                when {
                    result.success -> mutableNavigation.send(RegisterNavigation.STATE_DONE)
                    result.message.contains("already used", ignoreCase = true) -> {
                        // Remembered, so the same address is refused here until it is changed.
                        update { it.copy(usedEmail = contact.email.orEmpty()) }
                        mutableNavigation.send(RegisterNavigation.STATE_EMAIL_USED)
                    }
                    else -> mutableErrors.send(result.message)
                }
            }
        }
    }
}
