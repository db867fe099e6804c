/*
 * Binds the first media item of a LoadState to a list row. bind shows the image and a video badge
 * and has bindMedia load the picture through Glide as a bitmap. It also decides whether a click on
 * the row is handled or the callback is asked to load the media. bindMedia builds the request step
 * by step: bitmap decoding, frame position 100, a timeout of 15000, the default cache strategy and
 * the options from MediaImages. It then attaches a listener that carries this holder and the
 * position.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

public final class MediaViewHolder extends BaseViewHolder {
    /**
     * bind always passes this position, since it binds only the first media item.
     */
    public static final int DEFAULT_POSITION = 0;
    public final DialogWindowViews binding;
    public final LifecycleCoroutineScopeImpl scope;
    public RequestHandle requestManager;

    public MediaViewHolder(DialogWindowViews binding, LifecycleCoroutineScopeImpl scope) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.binding = binding;
        this.scope = scope;
    }

    public final void bindMedia(MessageMedia media, int position) {
        // With no link there is nothing to load: an earlier row's request is cleared, the image emptied.
        if (media.link == null) {
            com.bumptech.glide.Glide.with(this.binding.root.getContext()).clear(this.binding.image);
            this.binding.image.setImageDrawable(null);
            return;
        }
        // Per-media options are computed first but applied last, after the timeout and cache
        // strategy.
        ImageOptions mediaOptions = MediaImages.options(media);
        DialogWindowViews views = this.binding;
        ImageRequests requests = com.bumptech.glide.Glide.with(views.root.getContext());
        requests.getClass();
        BaseImageOptions request = new ImageRequestBuilder(requests.glide, requests, Bitmap.class, requests.context).apply(ImageRequests.BITMAP_DECODE).load(media.link).apply(new ImageOptions().set(VideoFrameOptions.FRAME_POSITION, 100L));
        request.getClass();
        ImageRequestBuilder requestBuilder = ((ImageRequestBuilder) ((ImageRequestBuilder) request.set(HttpTimeoutOptions.TIMEOUT, 15000)).cacheStrategy(CacheStrategies.DEFAULT)).apply(mediaOptions);
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "apply(...)");
        // A placeholder is set only while the file is not a ReadyFileState; a ready file loads
        // with no placeholder.
        if (!(media.downloadFileState instanceof ReadyFileState)) {
            Context context = views.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            requestBuilder.placeholder(MediaImages.loadingDrawable(context, true));
        }
        // The status view is set to 8, View.GONE, before each load starts.
        views.statusView.setVisibility(8);
        // The listener wraps a ServiceProvider built over this holder and a MediaLoadAction
        // holding the position and media, so load results can be tied back to this row.
        requestBuilder.listener(new MediaLoadListener(new ServiceProvider(this, 27), new MediaLoadAction(this, position, media, 0)));
        requestBuilder.into(views.image);
    }

    public final void bind(final LoadState model, final MediaCallback callBackMedia) {
        Intrinsics.checkNotNullParameter(callBackMedia, "callBackMedia");
        DialogWindowViews views = this.binding;
        // With an empty media list, the image and video icon keep whatever visibility they had
        // before.
        MessageMedia media = (MessageMedia) ListUtils.firstOrNull(model.mediaList);
        if (media != null) {
            boolean isVideo = media.fileType == FileType.VIDEO;
            views.image.setVisibility(0);
            // 0 is View.VISIBLE and 8 is View.GONE, so the icon shows only when the first item's
            // fileType is VIDEO.
            views.videoIcon.setVisibility(isVideo ? 0 : 8);
            bindMedia(media, DEFAULT_POSITION);
        }
        // Looked up again from the same list, so this is the same element as media above.
        MessageMedia firstMedia = (MessageMedia) ListUtils.firstOrNull(model.mediaList);
        // An empty list or a valid link gets the click handler. An invalid link instead asks the
        // callback to LOAD_MEDIA, and any earlier click listener is cleared.
        if (firstMedia == null || firstMedia.isLinkValid()) {
            views.root.setOnClickListener(new ItemActionClickListener(callBackMedia, model, 4));
        } else {
            views.root.setOnClickListener(null);
            callBackMedia.invoke(model, MediaEvent.LOAD_MEDIA);
        }
    }
}
