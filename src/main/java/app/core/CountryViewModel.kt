package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.RegisterUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The country picker: the list from the countries use case (Room while fresh, else the server),
 * narrowed by the search text, which matches the name or the dialling code.
 */
class CountryViewModel(private val countriesUseCase: RegisterUseCase) : ViewModel() {

    private val all = MutableStateFlow<List<CountryRow>>(emptyList())
    private val query = MutableStateFlow("")

    private val mutableSelected = MutableStateFlow<CountryRow?>(null)
    val selectedCountry: StateFlow<CountryRow?> = mutableSelected

    /** The server's refusal or the failure of the last load, null while none. */
    val error = MutableStateFlow<String?>(null)

    val countries: Flow<List<CountryRow>> = combine(all, query) { rows, text ->
        if (text.isEmpty()) rows
        else rows.filter {
            it.name.contains(text, ignoreCase = true) ||
                it.phoneCode.removePrefix("+").startsWith(text.removePrefix("+"))
        }
    }

    init {
        viewModelScope.launch { load() }
    }

    suspend fun load() {
        try {
            countriesUseCase.execute().collect { event ->
                when (event) {
                    is ApiEvent.Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        all.value = event.value as List<CountryRow>
                        error.value = null
                    }
                    is ApiEvent.ErrorResult -> error.value = event.message ?: event.exception?.message
                    ApiEvent.Empty -> Unit
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message
        }
    }

    fun filter(text: String?) {
        query.value = text.orEmpty().trim()
    }

    fun selectCountry(country: CountryRow) {
        mutableSelected.value = country
    }
}
