package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Views of fragment_verification_step_one: the attach row, the continue button, the document and
 * state images and the error text.
 */
public final class FragmentVerificationStepOneBinding implements ViewProvider {
    public final AttachItemBinding buttonAttach;
    public final Button buttonContinue;
    public final ImageView imgDocuments;
    public final ImageView imgStateIcon;
    public final ScrollView root;
    public final TextView textError;

    public FragmentVerificationStepOneBinding(ScrollView root, AttachItemBinding buttonAttach, Button buttonContinue, ImageView imgDocuments, ImageView imgStateIcon, TextView textError) {
        this.root = root;
        this.buttonAttach = buttonAttach;
        this.buttonContinue = buttonContinue;
        this.imgDocuments = imgDocuments;
        this.imgStateIcon = imgStateIcon;
        this.textError = textError;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }
}
