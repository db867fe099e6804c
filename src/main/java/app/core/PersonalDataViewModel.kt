package app.core

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.lorrabex.base.domain.language.GetAppLanguageUseCase
import core.PersonalDataValidator
import core.RegisterUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * First registration step: first name, surname, birth date, country and promo code. Every valid
 * value is kept in Room at once, so the step survives going to the contact step and back (and a
 * restart, for a day). Continue leads to the contact step once all required fields pass.
 */
class PersonalDataViewModel(
    val getAppLanguageUseCase: GetAppLanguageUseCase,
    val formLabelProvider: FormLabelProvider,
    val personalDataUseCase: RegisterUseCase,
    val countryUseCase: RegisterUseCase,
    private val personalDataValidator: PersonalDataValidator,
) : BaseViewModel() {

    val registerDataRepository: RegisterDataRepository
        get() = personalDataUseCase.repository

    var selectedCountry: CountryRow? = null

    /** The form as typed; it reaches viewState only on restore and on a new country, so the
     * screen does not rewrite a field while it is being typed in. */
    private var form = PersonalDataForm()

    private val mutableViewState = MutableStateFlow(PersonalDataViewState())
    val viewState: StateFlow<PersonalDataViewState> = mutableViewState

    // A channel keeps a move until the screen collects it (a view being recreated, say).
    private val mutableNavigation = Channel<RegisterNavigation>(Channel.BUFFERED)
    val navigation: Flow<RegisterNavigation> = mutableNavigation.receiveAsFlow()

    var keyboardVisible: Boolean = false
        private set

    init {
        viewModelScope.launch { load() }
    }

    /** Restores the data typed in the last day and the translated hints and messages. */
    suspend fun load() {
        personalDataValidator.loadMessages()
        var stored: PersonalDataModel? = null
        personalDataUseCase.execute().collect { event ->
            if (event is ApiEvent.Success<*>) stored = event.value as PersonalDataModel?
        }
        // Whatever was typed or picked before the restore finished is kept over the stored value.
        selectedCountry = selectedCountry ?: stored?.country
        val labels = formLabelProvider.buildFormState(stored)
        fun keep(typed: FormField, storedValue: String?) = if (typed.data.isNotEmpty()) typed else FormField(storedValue.orEmpty())
        form = PersonalDataForm(
            firstName = keep(form.firstName, stored?.name),
            lastName = keep(form.lastName, stored?.surname),
            dateBirthday = keep(form.dateBirthday, stored?.dateBirthday),
            promo = keep(form.promo, stored?.promo),
            country = FormField(selectedCountry?.name.orEmpty()),
        )
        mutableViewState.value = PersonalDataViewState(personalDataStored = stored, stateData = form, labels = labels)
        // The stored country is looked up again in the current list, which may rename it.
        val country = selectedCountry ?: return
        countryUseCase.execute(country).collect { event ->
            if (event is ApiEvent.Success<*>) applyCountry(event.value as CountryRow)
        }
    }

    private fun updateForm(change: (PersonalDataForm) -> PersonalDataForm) {
        form = change(form)
    }

    private suspend fun applyCountry(country: CountryRow) {
        selectedCountry = country
        val labels = mutableViewState.value.labels
        form = form.copy(country = FormField(country.name))
        mutableViewState.update {
            it.copy(
                // The kept draft went into the fields on restore: put again, it would undo what was typed since.
                personalDataStored = null,
                stateData = form,
                labels = labels?.let { ui -> PersonalDataModelUI(ui.name, ui.surName, ui.dateBirthday, LabeledText(country.name, ui.country.hint), ui.promo) },
            )
        }
        saveCountry()
    }

    /** The form as typed, in the shape the repository stores. */
    private fun draft(): PersonalDataModel {
        return PersonalDataModel(
            form.firstName.data, form.lastName.data, form.dateBirthday.data,
            selectedCountry, form.promo.data, System.currentTimeMillis()
        )
    }

    private fun persist() {
        val data = draft()
        viewModelScope.launch { registerDataRepository.savePersonalData(data) }
    }

    fun saveFirstName(value: String) {
        updateForm { it.copy(firstName = FormField(value)) }
        persist()
    }

    fun saveLastName(value: String) {
        updateForm { it.copy(lastName = FormField(value)) }
        persist()
    }

    fun saveDate(value: String) {
        updateForm { it.copy(dateBirthday = FormField(value)) }
        persist()
    }

    fun savePromo(value: String) {
        updateForm { it.copy(promo = FormField(value)) }
        persist()
    }

    fun saveCountry() {
        persist()
    }

    /** The country picker's answer: the row under KEY_COUNTRY_VALUE, absent when dismissed. */
    fun onCountrySaved(result: Bundle) {
        @Suppress("DEPRECATION")
        val country = result.getSerializable("KEY_COUNTRY_VALUE") as? CountryRow ?: return
        viewModelScope.launch { applyCountry(country) }
    }

    /** The typed values are kept when the keyboard closes, as well as on each valid value. */
    fun onKeyboardStateChanged(visible: Boolean) {
        keyboardVisible = visible
        if (!visible) persist()
    }

    /** Checks the four text fields; the first failure, or OK when the step may be sent on. */
    fun sendPersonalData(firstName: String, lastName: String, date: String, promo: String): PersonalDataInput {
        val results = listOf(
            Validators.validateKotlinField(firstName, PersonalDataInput.INVALIDATE_NAME, PersonalDataInput.EMPTY_NAME),
            Validators.validateKotlinField(lastName, PersonalDataInput.INVALIDATE_SURNAME, PersonalDataInput.EMPTY_SURNAME),
            Validators.validateDate(date),
            Validators.validateKotlinField(promo, PersonalDataInput.INVALIDATE_PROMO, PersonalDataInput.OK),
        )
        updateForm {
            it.copy(
                firstName = FormField(firstName, results[0]),
                lastName = FormField(lastName, results[1]),
                dateBirthday = FormField(date, results[2]),
                promo = FormField(promo, results[3]),
            )
        }
        persist()
        return results.firstOrNull { it != PersonalDataInput.OK } ?: PersonalDataInput.OK
    }

    fun navigateCountry() {
        mutableNavigation.trySend(RegisterNavigation.COUNTRY_PICKER)
    }

    /** Opens the picker only while no country is chosen; a chosen one is changed from its row. */
    fun navigateCountryIfNeed() {
        if (selectedCountry == null) navigateCountry()
    }

    /** Continue: on to the contact step once every required field passes and a country is set. */
    fun navigateVerify2() {
        submit(sendPersonalData(form.firstName.data, form.lastName.data, form.dateBirthday.data, form.promo.data))
    }

    /** What the first commit's step pieces hand the step to: this view model, which checks, keeps and sends it. */
    val resourceProvider: PersonalDataViewModel
        get() = this

    /** Checks a typed form as Continue does: the first failure, or OK. */
    fun process(input: RegistrationInput): PersonalDataInput =
        sendPersonalData(input.firstName.data, input.lastName.data, input.dateBirthday.data, input.promo.data)

    /** Once a check passed, keeps the form as typed (as each field does with its valid value); returns when it is stored. */
    suspend fun save(outcome: PersonalDataInput) {
        if (outcome.isValid()) registerDataRepository.savePersonalData(draft())
    }

    /** Sends the step on to the contact step when the check passed and a country is set; whether it went. */
    fun submit(outcome: PersonalDataInput): Boolean {
        if (!outcome.isValid() || selectedCountry == null) return false
        return mutableNavigation.trySend(RegisterNavigation.CONTACT_DATA).isSuccess
    }

    /** The birth date as typed. */
    val selectedDate: String
        get() = form.dateBirthday.data

    /** The form as typed, with the failure of each field's last check. */
    val currentForm: PersonalDataForm
        get() = form

    /** Leaves registration for the start screen (the first step opens with the back stack cleared). */
    fun navigateBack() {
        mutableNavigation.trySend(RegisterNavigation.START)
    }
}
