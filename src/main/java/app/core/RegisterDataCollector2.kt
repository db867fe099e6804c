/*
 * Reads the view model's selected date once through a single-value flow and shows it as the birth
 * date.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

import kotlinx.coroutines.flow.flow

suspend fun registerDataCollector2 (holder: RegisterPersonalDataFragment ) {
    val viewModel = holder.viewModel
    flow {
        emit(viewModel.selectedDate)
    }.collect {
        holder.showBirthDate(it)
    }
}
