/*
 * Sets the binding's text view to the caller's translated string for textId.
 */
package app.core

import com.lorrabex.history.presentation.HistoryFragment

suspend fun translateTextCoroutine (
    holder: HistoryBinding, caller: HistoryFragment,  textId: Int){
    holder.textView.text = caller.translateStringHandler.getString(textId)
}
