package app.core

import com.lorrabex.base.R
import com.lorrabex.support.presentation.fragments.SupportMediaFragment

/** A chat file's kind as the media screen names it. */
typealias MediaType = FileType

/** A chat file, as ListFilterEmitter names the files it copies into the media screen's state. */
typealias CompanyFilter = MessageMedia

// fragment_support_media's views under the names the media screen's collector reads. The layout has
// no cancel button: the download's progress circle, shown and hidden with it, takes the cancel tap.
val FragmentSupportMediaBinding.progressBar get() = progressDownload
val FragmentSupportMediaBinding.cancelButton get() = progressDownload
val FragmentSupportMediaBinding.downloadButton get() = btnDownload
val FragmentSupportMediaBinding.backButton get() = btnBack
val FragmentSupportMediaBinding.titleText get() = textSenderName
val FragmentSupportMediaBinding.dateText get() = textDate
val FragmentSupportMediaBinding.imageView get() = contentImage

/** The screen's download view model. */
fun SupportMediaFragment.getViewModel() = viewModel

/** Hides the download's progress and its cancel. */
fun SupportMediaFragment.hideDownloadViews() {
    binding.progressBar.hide()
    binding.cancelButton.hide()
}

/** The download button shows a check once the file is on the device in full, else the download icon. */
fun SupportMediaFragment.updateMediaIcon(state: DownloadState?) {
    val onDevice = state is ImageFileAction || state is CoordinatorScrollBehavior
    binding.downloadButton.setImageResource(if (onDevice) R.drawable.ic_check_circle else R.drawable.ic_download)
}

/** The icon for the row's first file. */
fun SupportMediaFragment.updateMediaIcon(row: LoadState) = updateMediaIcon(row.media.firstOrNull()?.downloadFileState)

val MessageMedia.downloadState: DownloadState? get() = downloadFileState
val MessageMedia.type: MediaType get() = fileType
val MessageMedia.url: String? get() = link
fun MessageMedia.displayName(): String? = resolveName()

/** The row's date, as the media screen shows it under the sender. */
val LoadState.subtitle: String? get() = date

val FailureState.cause: Throwable? get() = error

/** The state of the first of these files (the one the media screen shows), or this one when there are none. */
fun DownloadState.copy(filters: List<CompanyFilter>): DownloadState = filters.firstOrNull()?.downloadFileState ?: this
