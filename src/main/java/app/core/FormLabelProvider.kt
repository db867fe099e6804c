/*
 * Turns an optional personal-data record into form field state. Each field pairs the record's
 * value with a hint read through the translation handler, and the value becomes an empty string
 * when the record or the value is null. buildFormState gathers five such fields into a
 * PersonalDataModelUI. countryPlaceholder gives a blank country field with the same hint as the
 * filled one.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler

class FormLabelProvider(private val stringHandler: TranslateStingHandler) {

    suspend fun buildFormState(person: PersonalDataModel?): PersonalDataModelUI {
        // Arguments are passed by position in this order: name, surname, date pattern, country,
        // promo.
        return PersonalDataModelUI(
            nameLabel(person),
            surnameLabel(person),
            datePatternLabel(person),
            countryLabel(person),
            characterLimitHint(person)
        )
    }

    private suspend fun nameLabel(person: PersonalDataModel?): LabeledText {
        return LabeledText(
            text = person?.name.orEmpty(),
            hint = getEllipsizedString(R.string.enter_name)
        )
    }

    private suspend fun surnameLabel(person: PersonalDataModel?): LabeledText {
        return LabeledText(
            text = person?.surname.orEmpty(),
            hint = getEllipsizedString(R.string.enter_surname)
        )
    }

    private suspend fun countryLabel(person: PersonalDataModel?): LabeledText {
        return LabeledText(
            text = person?.country?.name.orEmpty(),
            hint = getEllipsizedString(R.string.select_country)
        )
    }

    private suspend fun datePatternLabel(person: PersonalDataModel?): LabeledText {
        return LabeledText(
            text = person?.dateBirthday.orEmpty(),
            hint = stringHandler.getString(R.string.date_pattern)
        )
    }

    private suspend fun characterLimitHint(person: PersonalDataModel?): LabeledText {
        return LabeledText(
            text = person?.promo.orEmpty(),
            // minimum and maximum number of characters
            hint = String.format(
                stringHandler.getString(R.string.enter_characters),
                6,
                10
            )
        )
    }

    /**
     * Appends three dots to the translated text, so a translated "Name" becomes "Name...". The
     * date pattern and promo hints do not use this.
     */
    private suspend fun getEllipsizedString(id: Int): String {
        return stringHandler.getString(id) + "..."
    }

    suspend fun countryPlaceholder(): LabeledText {
        return LabeledText(
            text = "",
            hint = getEllipsizedString(R.string.select_country)
        )
    }
}
