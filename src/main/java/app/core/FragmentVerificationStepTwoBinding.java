package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorrabex.verify.R;

/**
 * Views of fragment_verification_step_two: the selfie with the code, its preview, the attach row,
 * the delete icon, the error, the upload progress and the continue button.
 */
public final class FragmentVerificationStepTwoBinding implements ViewProvider {
    public final Button buttonContinue;
    public final ImageView imagePreview;
    public final ImageView imgStateIcon;
    public final AttachItemBinding includedLayout;
    public final ProgressBar progressBar;
    public final ScrollView root;
    public final TextView textDescription;
    public final TextView textError;
    public final TextView textTimer;

    public FragmentVerificationStepTwoBinding(ScrollView root, TextView textDescription, ImageView imagePreview, AttachItemBinding includedLayout, ImageView imgStateIcon, TextView textError, ProgressBar progressBar, Button buttonContinue, TextView textTimer) {
        this.root = root;
        this.textTimer = textTimer;
        this.textDescription = textDescription;
        this.imagePreview = imagePreview;
        this.includedLayout = includedLayout;
        this.imgStateIcon = imgStateIcon;
        this.textError = textError;
        this.progressBar = progressBar;
        this.buttonContinue = buttonContinue;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_verification_step_two without a parent; the caller attaches the returned root.
     */
    public static FragmentVerificationStepTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_verification_step_two with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static FragmentVerificationStepTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_verification_step_two, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_verification_step_two; throws naming the first id
     * that is missing.
     */
    public static FragmentVerificationStepTwoBinding bind(View view) {
        TextView textDescription = (TextView) ViewBinder.requireChildViewById(view, R.id.text_code_info);
        ImageView imagePreview = (ImageView) ViewBinder.requireChildViewById(view, R.id.img_documents_code);
        AttachItemBinding includedLayout = AttachItemBinding.bind(ViewBinder.requireChildViewById(view, R.id.button_attach));
        ImageView imgStateIcon = (ImageView) ViewBinder.requireChildViewById(view, R.id.img_state_icon);
        TextView textError = (TextView) ViewBinder.requireChildViewById(view, R.id.text_error);
        ProgressBar progressBar = (ProgressBar) ViewBinder.requireChildViewById(view, R.id.progress_bar_img_upload);
        Button buttonContinue = (Button) ViewBinder.requireChildViewById(view, R.id.button_continue);
        TextView textTimer = (TextView) ViewBinder.requireChildViewById(view, R.id.text_timer);
        return new FragmentVerificationStepTwoBinding((ScrollView) view, textDescription, imagePreview, includedLayout, imgStateIcon, textError, progressBar, buttonContinue, textTimer);
    }
}
