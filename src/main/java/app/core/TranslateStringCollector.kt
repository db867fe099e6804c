/*
 * Turns a flow of nullable translations into plain strings, using the remote text when the use
 * case reports it exists and the local string for stringResId otherwise.
 */
package app.core

import com.lorrabex.base.domain.language.model.TranslateString
import com.lorrabex.base.domain.usecase.GetTranslateUseCase
import kotlinx.coroutines.flow.FlowCollector

private class TranslateStringCollector(
    private val collector: FlowCollector<String>,
    private val useCase: GetTranslateUseCase,
    private val stringResId: Int
) : FlowCollector<TranslateString?> {

    override suspend fun emit(value: TranslateString?) {
        val text = if (useCase.isRemoteStringExist(value))
            value!!.text
        else
            useCase.getLocalString(stringResId)

        collector.emit(text)
    }
}
