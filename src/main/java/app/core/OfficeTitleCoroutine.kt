/*
 * Builds the office toolbar title by formatting the translated title template with the user's
 * name, then hands it to configureToolbar with the profile icon and an OnClickAction.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.office.presentation.OfficeFragment

/**
 * Sets the office toolbar title.
 */
class OfficeTitleCoroutine {
    internal suspend fun updateTitleText(fragment: OfficeFragment): Unit {
                    val translateHandler: TranslateStingHandler = fragment.translate
                    val officeTitle: String = translateHandler.getString(R.string.office_top_app_bar_title)
                    val userName: String = fragment.financeViewModel.user.name.value().toString()
                    val values: Array<String> = arrayOf(userName)
                    // String.format fills the template's specifier with the one name; a template
                    // asking for a second argument would throw.
                    val formattedStr: String = String.format(officeTitle, *values)
                    fragment.configureToolbar(formattedStr, null, R.drawable.ic_nav_profile, true, OnClickAction(fragment, 1))
    }
}
