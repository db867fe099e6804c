package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrabex.support.R;

/**
 * Views of operator_message_media_item: a picture or video sent by the support operator, with
 * its download / retry action, progress, loading state, status and time.
 */
public final class ItemMediaBinding implements ViewProvider {
    public final ImageView actionButton;
    public final CircularProgressIndicator downloadProgress;
    public final ProgressBar loadingView;
    public final ShapeableImageView mediaImage;
    public final ConstraintLayout root;
    public final ImageView statusIcon;
    public final TextView textTime;
    public final ImageView videoIcon;

    public ItemMediaBinding(ConstraintLayout root, ShapeableImageView mediaImage, ImageView videoIcon, ImageView actionButton, CircularProgressIndicator downloadProgress, ProgressBar loadingView, ImageView statusIcon, TextView textTime) {
        this.root = root;
        this.mediaImage = mediaImage;
        this.videoIcon = videoIcon;
        this.actionButton = actionButton;
        this.downloadProgress = downloadProgress;
        this.loadingView = loadingView;
        this.statusIcon = statusIcon;
        this.textTime = textTime;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates operator_message_media_item without a parent; the caller attaches the returned root.
     */
    public static ItemMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates operator_message_media_item with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.operator_message_media_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated operator_message_media_item; throws naming the first id
     * that is missing.
     */
    public static ItemMediaBinding bind(View view) {
        ShapeableImageView mediaImage = (ShapeableImageView) ViewBinder.requireChildViewById(view, R.id.image_media);
        ImageView videoIcon = (ImageView) ViewBinder.requireChildViewById(view, R.id.image_play);
        ImageView actionButton = (ImageView) ViewBinder.requireChildViewById(view, R.id.image_file_state);
        CircularProgressIndicator downloadProgress = (CircularProgressIndicator) ViewBinder.requireChildViewById(view, R.id.progress_view);
        ProgressBar loadingView = (ProgressBar) ViewBinder.requireChildViewById(view, R.id.progressBar);
        ImageView statusIcon = (ImageView) ViewBinder.requireChildViewById(view, R.id.icon_state);
        TextView textTime = (TextView) ViewBinder.requireChildViewById(view, R.id.text_time);
        return new ItemMediaBinding((ConstraintLayout) view, mediaImage, videoIcon, actionButton, downloadProgress, loadingView, statusIcon, textTime);
    }
}
