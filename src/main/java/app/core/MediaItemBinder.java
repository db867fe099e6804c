/*
 * Binds one media message item to its view binding. bindMedia is the entry point: it sets
 * visibility for the first media in the load state and starts the preview request through
 * bindImage. It then either puts the item click on the root or routes by download state to
 * showLoadError, showDownloadProgress or the LOAD_MEDIA callback. The two show methods load the
 * local temp file as a preview and turn the action button into reload or stop. updateReadStatus is
 * separate and only swaps the status check icon.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.lorrabex.base.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Optional;

/**
 * Binds a media message item: preview image, video badge, download progress and read status.
 */
public final class MediaItemBinder extends BaseViewHolder {

    /**
     * bindMedia passes this as the downloadProgress argument to bindImage, which forwards it to
     * the failure callback.
     */
    public static final int INITIAL_INDEX = 0;
    public final LifecycleCoroutineScopeImpl scope;
    public final ItemMediaBinding views;
    public MediaJob mediaJob;

    /**
     * The binding's root becomes the holder's item view; the scope is only stored here.
     */
    public MediaItemBinder(ItemMediaBinding viewBinding, LifecycleCoroutineScopeImpl scope) {
        super(viewBinding.root);
        this.scope = scope;
        this.views = viewBinding;
    }

    /**
     * A null link returns before any request starts, so the loading view and the image are left as
     * they were.
     */
    public final void bindImage(MessageMedia messageMedia, int downloadProgress) {
        if (messageMedia.link == null) {
            return;
        }

        // These per-item options are applied last, on top of the bitmap, frame, timeout and cache
        // settings below.
        ImageRequestOptions requestOptions = ImageLoadingUtils.buildOptions(messageMedia);

        ImageRequestManager glideRequests = Glide.with(views.root.getContext());
        Context requestContext = glideRequests.context;
        Glide glide = glideRequests.glide;
        // Bitmap request for the link, decoding the frame at 100 for videos
        BaseImageOptions baseOptions = new ImageRequestBuilder(glide, glideRequests, Bitmap.class, requestContext)
                .apply(ImageRequestManager.BITMAP_OPTIONS)
                .load(messageMedia.link)
                .apply(new ImageRequestOptions().set(MediaDecodeOptions.FRAME_POSITION, 100L));
        // The casts are needed because set and diskCacheStrategy return the base options type
        // rather than the builder.
        ImageRequestBuilder bitmapRequestBuilder = ((ImageRequestBuilder) ((ImageRequestBuilder) baseOptions
                .set(NetworkLoadOptions.TIMEOUT, 15000))
                .diskCacheStrategy(DiskCachePolicy.MEDIA_CACHE))
                .apply(requestOptions);
        // A placeholder is set only when no download is in progress; while a ProgressState is
        // active, none is set.
        if (!(messageMedia.downloadFileState instanceof ProgressState)) {
            Context context = views.root.getContext();
            bitmapRequestBuilder.placeholder(ImageLoadingUtils.buildPlaceholder(context, false));
        }
        views.loadingView.setVisibility(View.GONE);
        // Both callbacks use mode 1, and the failure callback also gets the progress value and the
        // media item it is reporting on.
        SuccessCallback onReady = new SuccessCallback(this, 1);
        FailureCallback onFailed = new FailureCallback(this, downloadProgress, messageMedia, 1);
        bitmapRequestBuilder.addListener(new RequestListenerAdapter(onReady, onFailed));
        // into starts the request; the listener attached just before receives its ready or failed
        // result.
        bitmapRequestBuilder.into(views.mediaImage);
    }

    /**
     * A null loadState returns with no view changes. Otherwise the image and the reload button are
     * shown, and the progress bar and video badge are hidden.
     */
    public final void showLoadError(LoadState loadState, final MediaActionCallback callBackMedia) {
        if (loadState == null) return;
        MessageMedia mediaItem = (MessageMedia) ExtensionsKt.getFirstOrNull(loadState.mediaList);
        views.downloadProgress.setVisibility(View.GONE);
        views.actionButton.setVisibility(View.VISIBLE);
        views.mediaImage.setVisibility(View.VISIBLE);
        views.videoIcon.setVisibility(View.GONE);
        // A File is built only when both the first item and its temp path are non-null; in every
        // other case null is passed to load.
        File imagePathFile = (mediaItem != null && mediaItem.tempFilePath != null)
                ? new File(mediaItem.tempFilePath)
                : null;
        ImageRequestManager glideRequest = Glide.with(views.root.getContext());
        new ImageRequestBuilder(glideRequest.glide, glideRequest, Drawable.class, glideRequest.context)
                .load(imagePathFile)
                .into(views.mediaImage);
        views.actionButton.setImageDrawable(views.actionButton.getContext().getDrawable(R.drawable.ic_reload));
        // The click listener is built with mode 9 here, while bindMedia uses 10 on the root and
        // showDownloadProgress uses 11 on the stop button.
        views.actionButton.setOnClickListener(new ItemActionClickListener(callBackMedia, loadState, 9));
    }

    /**
     * loadState is dereferenced without a null check, so it must be non-null, unlike in
     * showLoadError. Example: an item with an invalid link and a FailureState gets the reload UI;
     * with a ProgressState it gets the progress UI; with any other state it asks the callback to
     * load.
     */
    public final void bindMedia(LoadState loadState, final MediaActionCallback callBackMedia) {
        MessageMedia mediaItem = (MessageMedia) ExtensionsKt.getFirstOrNull(loadState.mediaList);
        if (mediaItem != null) {
            boolean isVideo = mediaItem.fileType == FileType.VIDEO;
            views.downloadProgress.setVisibility(View.GONE);
            views.actionButton.setVisibility(View.GONE);
            views.mediaImage.setVisibility(View.VISIBLE);
            views.videoIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            // bindImage runs even when the link is invalid; it only skips the request when the
            // link is null.
            bindImage(mediaItem, INITIAL_INDEX);
        }
        // With no media item at all, the root still gets the click listener, and no download state
        // is checked.
        if (mediaItem == null || mediaItem.isLinkValid()) {
            views.root.setOnClickListener(new ItemActionClickListener(callBackMedia, loadState, 10));
        } else {
            DownloadState downloadState = mediaItem.downloadFileState;
            if (downloadState instanceof FailureState) {
                showLoadError(loadState, callBackMedia);
            } else if (downloadState instanceof ProgressState) {
                showDownloadProgress(loadState, callBackMedia);
            } else {
                // The state is neither failed nor downloading, so the callback is asked to fetch
                // the media.
                callBackMedia.invoke(loadState, MediaAction.LOAD_MEDIA);
            }
        }
    }

    /**
     * Progress comes from a ProgressState on the first item; otherwise it is 0. For example, a
     * FailureState or an empty media list shows the bar at 0 with the stop icon.
     */
    public final void showDownloadProgress(LoadState loadState, MediaActionCallback callBackMedia) {
        DownloadState downloadState = Optional.ofNullable((MessageMedia) ExtensionsKt.getFirstOrNull(loadState.mediaList)).map(item -> item.downloadFileState).orElse(null);
        ProgressState progressState = null;
        if (downloadState instanceof ProgressState) {
            progressState = (ProgressState) downloadState;
        }
        ProgressState finalProgressState = progressState;
        views.downloadProgress.setVisibility(View.VISIBLE);
        views.actionButton.setVisibility(View.VISIBLE);
        views.videoIcon.setVisibility(View.GONE);
        int currentProgress = finalProgressState != null ? finalProgressState.progress : 0;
        views.actionButton.setImageDrawable(views.actionButton.getContext().getDrawable(R.drawable.ic_stop_download_media));
        ImageView imageView = views.mediaImage;
        // The temp file is loaded only when the image view has no drawable, so repeated progress
        // updates don't reload a preview that is already shown.
        if (imageView.getDrawable() == null) {
            File imgFile = Optional.ofNullable((MessageMedia) ExtensionsKt.getFirstOrNull(loadState.mediaList))
                    .map(mediaItem -> mediaItem.tempFilePath == null ? null : new File(mediaItem.tempFilePath))
                    .orElse(null);
            ImageRequestManager glideRequests = Glide.with(views.root.getContext());
            new ImageRequestBuilder(glideRequests.glide, glideRequests, Drawable.class, glideRequests.context)
                    .load(imgFile)
                    .into(imageView);
        }
        views.downloadProgress.setProgress(currentProgress);
        views.actionButton.setOnClickListener(new ItemActionClickListener(callBackMedia, loadState, 11));
    }

    /**
     * Only READ gets the double check; every other value, including null, gets the single check.
     */
    public final void updateReadStatus(ReadStatus status) {
        int statusIcon = (status == ReadStatus.READ) ? R.drawable.ic_check_double : R.drawable.ic_check_single;
        Drawable drawable = views.statusIcon.getContext().getDrawable(statusIcon);
        views.statusIcon.setImageDrawable(drawable);
    }
}
