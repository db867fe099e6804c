/*
 * Passes the source to the fragment view model's download request, with false as the second
 * argument.
 */
package app.core

import app.core.LoadState as MediaItem
import com.lorrabex.support.presentation.fragments.SupportMediaFragment

suspend fun load(fragment: SupportMediaFragment, source: MediaItem) {
    fragment.viewModel.processDownloadRequest(source, false)
}
