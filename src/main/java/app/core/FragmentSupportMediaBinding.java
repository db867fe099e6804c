package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of fragment_support_media: a picture or video sent in the support chat, shown full screen
 * with the back and download buttons, the download progress, its date and its sender.
 */
public final class FragmentSupportMediaBinding implements ViewProvider {
    public final ImageView btnBack;
    public final ImageView btnDownload;
    public final PhotoView contentImage;
    public final ImageView imageFileState;
    public final PlayerView playerView;
    public final CircularProgressIndicator progressDownload;
    public final ConstraintLayout root;
    public final TextView textDate;
    public final TextView textSenderName;

    public FragmentSupportMediaBinding(ConstraintLayout root, ImageView btnBack, ImageView btnDownload, PhotoView contentImage, ImageView imageFileState, PlayerView playerView, CircularProgressIndicator progressDownload, TextView textDate, TextView textSenderName) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnDownload = btnDownload;
        this.contentImage = contentImage;
        this.imageFileState = imageFileState;
        this.playerView = playerView;
        this.progressDownload = progressDownload;
        this.textDate = textDate;
        this.textSenderName = textSenderName;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_support_media unattached; throws if a required view is missing.
     */
    public static FragmentSupportMediaBinding inflate(LayoutInflater inflater) {
        return (FragmentSupportMediaBinding) SupportMediaBindingInflater.INSTANCE.invoke(inflater);
    }
}
