/*
 * Emits the first UI state, with its filters replaced, into downloadState; a null state is emitted
 * as null. The scope overload ignores its argument.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ListFilterEmitter(
    private val viewModel: DownloadViewModel,
    private val filters: List<CompanyFilter>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.downloadState.emit(viewModel.uiState.first()?.copy(filters = filters))
    }
}
