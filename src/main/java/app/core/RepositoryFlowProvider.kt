/*
 * Chooses a source by kind: 0 maps requestStatus, and any other value maps getActivity and drops
 * nulls.
 */
package app.core

import kotlinx.coroutines.flow.filterNotNull

class RepositoryFlowProvider(
    val repository: DataRepository,
    val dataPref: CashierPrefs,
    val kind: Int
) {
    suspend fun loadFlow() = when (kind) {
        0 -> RepositoryMapper(repository.api.requestStatus(), this, 1)
        else -> RepositoryMapper(repository.api.getActivity(), this, 12)
            .filterNotNull()
    }
}
