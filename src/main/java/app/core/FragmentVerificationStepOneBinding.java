package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorrabex.verify.R;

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

    /**
     * Inflates fragment_verification_step_one without a parent and looks up the kept views, as
     * DispatchFunction's case 12 does; throws naming the first id that is missing.
     */
    public static FragmentVerificationStepOneBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_verification_step_one, null, false);
        AttachItemBinding layoutPickImage = AttachItemBinding.bind(ViewBinder.requireChildViewById(view, R.id.button_attach));
        Button buttonContinue = (Button) ViewBinder.requireChildViewById(view, R.id.button_continue);
        ImageView imagePreview = (ImageView) ViewBinder.requireChildViewById(view, R.id.img_documents);
        ImageView buttonDelete = (ImageView) ViewBinder.requireChildViewById(view, R.id.img_state_icon);
        TextView textStatus = (TextView) ViewBinder.requireChildViewById(view, R.id.text_error);
        return new FragmentVerificationStepOneBinding((ScrollView) view, layoutPickImage, buttonContinue, imagePreview, buttonDelete, textStatus);
    }
}
