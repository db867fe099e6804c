/*
 * Collects the support media fragment's media state flow and calls openVoipChat each time it
 * reports OpeningChat; every other state is ignored.
 */
package app.core

import com.lorrabex.support.presentation.fragments.SupportMediaFragment

class SupportMediaCollector() {
    internal suspend fun SupportMediaFragment.observeMediaState(): Unit {
        viewModel.interactor.repository.dataSource.mediaState.collect() { mediaState: MediaState ->
                        when (mediaState) {
                            MediaState.OpeningChat -> {
                                openVoipChat()
                            }
                            else -> Unit
                        }
        }
    }
}
