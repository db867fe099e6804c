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
    public final Button buttonContinue;
    public final ImageView buttonDelete;
    public final ImageView imagePreview;
    public final AttachItemBinding layoutPickImage;
    public final ScrollView root;
    public final TextView textStatus;

    public FragmentVerificationStepOneBinding(ScrollView root, AttachItemBinding layoutPickImage, Button buttonContinue, ImageView imagePreview, ImageView buttonDelete, TextView textStatus) {
        this.root = root;
        this.layoutPickImage = layoutPickImage;
        this.buttonContinue = buttonContinue;
        this.imagePreview = imagePreview;
        this.buttonDelete = buttonDelete;
        this.textStatus = textStatus;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }
}
