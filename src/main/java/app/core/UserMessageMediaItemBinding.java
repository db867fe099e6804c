package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of user_message_media_item: a chat message of the user carrying a picture or a video, with
 * its send state, progress, error, time and text.
 */
public final class UserMessageMediaItemBinding implements ViewProvider {
    public final ImageView iconState;
    public final ImageView imageFileState;
    public final ShapeableImageView imageMedia;
    public final ImageView imagePlay;
    public final CircularProgressIndicator progressView;
    public final ConstraintLayout root;
    public final TextView textError;
    public final TextView textTimeMessage;
    public final TextView textUserMessage;

    public UserMessageMediaItemBinding(ConstraintLayout root, ImageView iconState, ImageView imageFileState, ShapeableImageView imageMedia, ImageView imagePlay, CircularProgressIndicator progressView, TextView textError, TextView textTimeMessage, TextView textUserMessage) {
        this.root = root;
        this.iconState = iconState;
        this.imageFileState = imageFileState;
        this.imageMedia = imageMedia;
        this.imagePlay = imagePlay;
        this.progressView = progressView;
        this.textError = textError;
        this.textTimeMessage = textTimeMessage;
        this.textUserMessage = textUserMessage;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates user_message_media_item for parent, adding it when attachToParent is set; throws if a
     * required view is missing.
     */
    public static UserMessageMediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (UserMessageMediaItemBinding) UserMessageMediaItemInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
