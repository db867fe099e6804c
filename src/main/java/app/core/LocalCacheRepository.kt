/*
 * Serves personal data only if it was saved under a day ago, and maps the cached countries stream
 * to one matching row.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocalCacheRepository(
    private val repo: RegisterDataRepository
) {

    // Cached data older than one day is treated as stale.
    suspend fun getFreshCache(): PersonalDataModel? {
        val cached = repo.getPersonalData()
        val age = System.currentTimeMillis() - cached.saveTime

        return if (age < 86400000L) cached else null
    }

    /**
     * Each emission is null unless it is a Success holding a list with a CountryRow of the same
     * name.
     */
    suspend fun observeCache(country: CountryRow) =
        (repo.getCountriesCached() as Flow<*>).map { event ->
            ((event as? Success<*>)?.value as? List<*>)?.filterIsInstance<CountryRow>()?.firstOrNull { it.name == country.name }
        }
}
