/*
 * Sets the support toolbar with a translated title, the translated messageId text, underlining and
 * the online badge icon.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.support.presentation.fragments.SupportMainFragment

private suspend fun SupportMainFragment.supportMessageCoroutine(messageId : Int){
    val title = translate.getString(R.string.support)
    val message = translate.getString(messageId)
    configureToolbar(title,message,
        isUnderline = true, iconTitle = R.drawable.bage_online)
}
