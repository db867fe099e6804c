package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrabex.update_service.R;

/**
 * Views of dialog_app_update: the download button and, while the update downloads, its progress
 * as text and as a bar.
 */
public final class DialogUpdateBinding implements ViewProvider {
    public final MaterialButton btnDownload;
    public final LinearProgressIndicator progressUpdate;
    public final ConstraintLayout root;
    public final TextView textProgress;

    public DialogUpdateBinding(ConstraintLayout root, MaterialButton btnDownload, TextView textProgress, LinearProgressIndicator progressUpdate) {
        this.root = root;
        this.btnDownload = btnDownload;
        this.textProgress = textProgress;
        this.progressUpdate = progressUpdate;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_app_update without a parent; the caller attaches the returned root.
     */
    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_app_update with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated dialog_app_update; throws naming the first id
     * that is missing.
     */
    public static DialogUpdateBinding bind(View view) {
        MaterialButton btnDownload = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_download);
        TextView textProgress = (TextView) ViewBinder.requireChildViewById(view, R.id.text_progress);
        LinearProgressIndicator progressUpdate = (LinearProgressIndicator) ViewBinder.requireChildViewById(view, R.id.progress_update);
        return new DialogUpdateBinding((ConstraintLayout) view, btnDownload, textProgress, progressUpdate);
    }
}
