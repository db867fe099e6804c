/*
 * Drives SupportMediaFragment's media screen from the LoadState values of a collected flow. In
 * mode 0, each value's first attachment download state toggles the progress bar, the cancel
 * button, the icon and an error snackbar. In any other mode, a value wires the buttons, fills the
 * title and date, and shows the first attachment either in an ExoPlayer view (video) or through
 * Glide (anything else).
 */
package app.core

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import com.lorrabex.support.presentation.fragments.SupportMediaFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Collector for [SupportMediaFragment]: mode 0 reacts to download state changes,
 * any other mode binds the item to the screen.
 */
class MediaStateCollector(
    val fragment: SupportMediaFragment,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * Reacts to one download update, and only the first media entry's state counts. With no media,
     * or with a state of another type, no branch runs and only the filter emitter is launched.
     */
    suspend fun handleStateUpdate(item: LoadState) {
        val state = item.media.firstOrNull()?.downloadState
        val mediaViewModel = fragment.getViewModel()
        // launch returns at once without waiting for ListFilterEmitter, so the uiState value read
        // next need not reflect it.
        mediaViewModel.viewModelScope.launch(block = ListFilterEmitter(mediaViewModel, item.media))
        // Suspends until uiState yields a value; that item, not the incoming one, feeds the icon
        // refresh and the completion task below.
        val updated = fragment.getViewModel().uiState.first()
        when (state) {
            is ProgressState -> {
                fragment.binding.progressBar.visibility = View.VISIBLE
                fragment.binding.cancelButton.visibility = View.VISIBLE
                fragment.binding.progressBar.progress = state.progress
            }

            is PendingState -> {
                fragment.hideDownloadViews()
            }

            is FailureState -> {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.cancelButton.visibility = View.GONE
                // A failure with no cause, or a cause without a message, only hides the views; no
                // snackbar is sent.
                state.cause?.message?.let {
                    // The emit runs in the fragment's lifecycleScope, so it is cancelled together
                    // with the fragment's lifecycle.
                    fragment.lifecycleScope.launch {
                        EventBus.events.emit(ChatEvent.Error.ShowSnackbar(error = it))
                    }
                }
            }

            is CoordinatorScrollBehavior -> {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.cancelButton.visibility = View.GONE
                fragment.updateMediaIcon(updated)
            }

            is ImageFileAction -> {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.cancelButton.visibility = View.GONE
                // Launched and not awaited, so the icon is refreshed without waiting for
                // DownloadCompletedTask to finish.
                fragment.lifecycleScope.launch(block = DownloadCompletedTask(updated, fragment))
                fragment.updateMediaIcon(updated)
            }

            is DefaultFileAction -> {
                fragment.hideDownloadViews()
            }
        }
    }

    /**
     * In mode 0, a null or non-LoadState value makes the cast throw. In any other mode, a null
     * value changes nothing, while a value of another type still throws.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handleStateUpdate(value as LoadState)
            else -> {
                val item = value as LoadState?
                if (item != null) {
                    // Each bound value replaces the previous listeners; MediaClickListener gets
                    // the same item, with 0 for cancel and 1 for download.
                    fragment.binding.cancelButton.setOnClickListener(MediaClickListener(fragment, item, 0))
                    fragment.binding.downloadButton.setOnClickListener(MediaClickListener(fragment, item, 1))
                    fragment.binding.backButton.setOnClickListener(ViewClickListener(fragment, 29))
                    // Without a title the first attachment's name is shown
                    var title = item.title
                    if (title.isEmpty()) {
                        title = item.media.firstOrNull()?.displayName() ?: ""
                    }
                    fragment.binding.titleText.text = title
                    fragment.binding.dateText.text = item.subtitle
                    fragment.updateMediaIcon(item)
                    val media = item.media.firstOrNull()
                    if (media != null) {
                        // Only VIDEO goes to the player; every other type is loaded as an image.
                        if (media.type == MediaType.VIDEO) {
                            fragment.binding.playerView.visibility = View.VISIBLE
                            fragment.binding.imageView.visibility = View.GONE
                            val url = media.url
                            // A video without a URL shows the empty player view and builds no
                            // player.
                            if (url != null) {
                                // Playback is capped at 1080x1920 and 3 Mbit/s
                                val trackSelector = DefaultTrackSelector(fragment.requireContext())
                                trackSelector.setParameters(
                                    TrackSelectionParameters.Builder(fragment.requireContext())
                                        .setMaxVideoSize(1080, 1920)
                                        .setMaxVideoBitrate(3000000)
                                        .build()
                                )
                                // Decoder fallback lets ExoPlayer try a lower-priority decoder
                                // when the first one fails to initialise; extension mode ON
                                // includes extension renderers but ranks them after the built-in
                                // ones.
                                val renderersFactory = DefaultRenderersFactory(fragment.requireContext())
                                    .setEnableDecoderFallback(true)
                                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                                // A new player is built and stored on the fragment for every bound
                                // video value.
                                fragment.player = ExoPlayer.Builder(fragment.requireContext(), renderersFactory)
                                    .setTrackSelector(trackSelector)
                                    .build()
                                fragment.binding.playerView.player = fragment.player
                                // ProgressiveMediaSource reads the URL as one plain media file,
                                // not an adaptive manifest; DefaultDataSource handles http(s),
                                // file and content URIs.
                                val mediaSource = ProgressiveMediaSource.Factory(
                                    DefaultDataSource.Factory(fragment.requireContext()),
                                    DefaultExtractorsFactory()
                                ).createMediaSource(MediaItem.fromUri(url))
                                fragment.player?.setMediaSource(mediaSource)
                                fragment.player?.prepare()
                                fragment.player?.playWhenReady = true
                            }
                        } else {
                            fragment.binding.playerView.visibility = View.GONE
                            fragment.binding.imageView.visibility = View.VISIBLE
                            val options = MediaUtils.requestOptions(media)
                            // DiskCacheStrategy.ALL keeps both the downloaded original and the
                            // transformed result on disk; the options from MediaUtils are applied
                            // on top.
                            val requestBuilder = Glide.with(fragment.binding.root.context)
                                .load(media.url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .apply(options)
                            // The loading placeholder is left out while the attachment's download
                            // is in ProgressState.
                            if (media.downloadState !is ProgressState) {
                                val context = fragment.binding.root.context
                                requestBuilder.placeholder(MediaUtils.loadingDrawable(context, true))
                            }
                            requestBuilder.into(fragment.binding.imageView)
                        }
                    }
                }
            }
        }
    }
}
