/*
 * Reads the typed ID from the text field and collects the account flow for that text into a
 * FindUserCollector.
 */
package app.core

import com.lorrabex.deposite.presentation.finduser.FindUserFragment

suspend fun FindUserSearchJob(fragment: FindUserFragment) {
    val text = fragment.binding.etId.getText().toString()
    fragment.viewModel.observeAccountFlow(text).collect(FindUserCollector(fragment, 0))
}
