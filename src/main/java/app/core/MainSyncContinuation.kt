/*
 * Runs the view model's sync use case, suspending until runSync returns.
 */
package app.core

private suspend fun MainSyncContinuation(viewModel: MainViewModel) {
    viewModel.syncUseCase.runSync()
}
