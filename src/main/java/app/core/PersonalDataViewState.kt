package app.core

/**
 * What the personal-data screen shows: the data restored from Room (null when nothing was typed
 * in the last day), the form as typed, and the labels with their translated hints.
 */
data class PersonalDataViewState(
    val personalDataStored: PersonalDataModel? = null,
    val stateData: PersonalDataForm = PersonalDataForm(),
    val labels: PersonalDataModelUI? = null,
)

/** The fields of the personal-data step, each with its value and the failure of its check. */
data class PersonalDataForm(
    val firstName: FormField = FormField(),
    val lastName: FormField = FormField(),
    val dateBirthday: FormField = FormField(),
    val promo: FormField = FormField(),
    val country: FormField = FormField(),
)

/** The typed form under the name the first commit's step pieces know it by. */
typealias RegistrationInput = PersonalDataForm

data class FormField(val data: String = "", val error: PersonalDataInput = PersonalDataInput.OK)
