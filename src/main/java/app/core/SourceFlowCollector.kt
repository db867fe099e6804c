package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the form state built from the stored data, then collects the country results.
 */
class SourceFlowCollector {
    suspend fun FlowCollector<StateSealedClass>.loadFormState(viewModel: PersonalDataViewModel) {
        val stored = viewModel.firstValidator.load()
        viewModel.selectedCountry = stored?.country
        val uiState = viewModel.promoValidator.buildFormState(stored)
        emit(StateSealedClass.Success(uiState))
        // The form state is always emitted first. Country results follow only when stored data and
        // a selected country both exist.
        stored ?: return
        val country = viewModel.selectedCountry ?: return
        viewModel.secondValidator.mapCountries(country)
            .collect(CountryResultCollector(uiState, this))
    }
}
