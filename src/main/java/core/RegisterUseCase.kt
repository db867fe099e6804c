package core

import app.core.ApiEvent
import app.core.CountriesResponse
import app.core.CountryRow
import app.core.LocalCacheRepository
import app.core.RegisterData
import app.core.RegisterDataRepository
import app.core.RegisterResultModelApi
import com.lorrabex.core.data.db.register.CountriesDBModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The registration's use cases over [repository]; [kind] says which one this instance runs:
 * [COUNTRIES] the country list (Room while fresh, else the server, whose rows are then cached),
 * [COUNTRY] the selected country looked up again in that list, [PERSONAL_DATA] the personal data
 * typed in the last day, [REGISTER] the Register call.
 */
class RegisterUseCase(val repository: RegisterDataRepository, private val kind: Int) {

    /** Runs this instance's use case; [param] is the CountryRow (COUNTRY) or RegisterData (REGISTER). */
    suspend fun execute(param: Any? = null): Flow<ApiEvent<Any?>> = when (kind) {
        COUNTRIES -> countries()
        COUNTRY -> {
            val selected = param as CountryRow
            // The selection is kept when the fresh list no longer holds its id.
            countries().map { event ->
                if (event is ApiEvent.Success<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val rows = event.value as List<CountryRow>
                    ApiEvent.Success(rows.firstOrNull { it.id == selected.id } ?: selected)
                } else event
            }
        }
        PERSONAL_DATA -> flowOf(ApiEvent.Success(LocalCacheRepository(repository).getFreshCache()))
        REGISTER -> register(param as RegisterData)
        else -> throw IllegalStateException("Unknown register use case $kind")
    }

    private suspend fun countries(): Flow<ApiEvent<Any?>> =
        events(repository.getCountriesCached()).map { event ->
            if (event !is ApiEvent.Success<*>) return@map event
            when (val value = event.value) {
                is CountriesResponse -> {
                    val data = value.data
                    if (!value.success || data == null) {
                        ApiEvent.ErrorResult(message = value.error)
                    } else {
                        val rows = data.map { CountryRow(it.id, it.name, it.code) }
                        repository.cacheCountries(ArrayList(rows.map { CountriesDBModel(it.id, it.name, it.phoneCode) }))
                        ApiEvent.Success(rows)
                    }
                }
                else -> event
            }
        }

    private suspend fun register(data: RegisterData): Flow<ApiEvent<Any?>> =
        events(repository.sendRegisterData(data)).map { event ->
            val value = (event as? ApiEvent.Success<*>)?.value
            // A created player ends the registration: both steps are forgotten.
            if (value is RegisterResultModelApi && value.success == true) repository.dataSource.clear()
            event
        }

    /** The repository answers with a flow of events, a single event or a bare reply. */
    private fun events(result: Any?): Flow<ApiEvent<Any?>> = when (result) {
        is Flow<*> -> result.map { it as? ApiEvent<Any?> ?: ApiEvent.Success(it) }
        is ApiEvent<*> -> flowOf(result)
        else -> flowOf(ApiEvent.Success(result))
    }

    companion object {
        const val COUNTRIES = 0
        const val COUNTRY = 1
        const val PERSONAL_DATA = 2
        const val REGISTER = 3
    }
}
