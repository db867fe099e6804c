package app.core

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrabex.support.presentation.fragments.SupportMediaFragment
import kotlinx.coroutines.launch

/** The media screen's download (kind 1) and cancel (kind 0) of the row's file. */
class MediaClickListener(
    private val fragment: SupportMediaFragment,
    private val item: LoadState,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        if (kind == 0) {
            // The row's request waiting for a link is dropped, so the link's arrival starts no
            // download; the download views go.
            viewModel.pendingDownloads.remove(item.id)
            fragment.hideDownloadViews()
        } else {
            fragment.lifecycleScope.launch { viewModel.processDownloadRequest(item, false) }
        }
    }
}
