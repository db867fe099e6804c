package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.core.Cz0;
import app.core.LE;
import app.core.RL;
import app.core.mF;

import com.lorrabex.verify.R;
import com.google.android.material.button.MaterialButton;

public final class VerificationStartBindingInflater extends mF implements LE {
    /**
     * This is the shared instance used to inflate FragmentVerificationStartBinding. The signature
     * string names the inflate method it stands for.
     */
    public static final VerificationStartBindingInflater INFLATER = new VerificationStartBindingInflater(1, FragmentVerificationStartBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/verify/databinding/FragmentVerificationStartBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        RL.n(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the root is not attached and its layout_
        // attributes are not applied.
        View inflate = layoutInflater.inflate(R.layout.fragment_verification_start, null, false);
        // i always holds the last id checked, so the exception names the first missing view. All
        // eight views must exist, but only the button is kept.
        int i = R.id.btn_start;
        MaterialButton materialButton = (MaterialButton) Cz0.j(inflate, i);
        if (materialButton != null) {
            i = R.id.img_documents;
            if (((ImageView) Cz0.j(inflate, i)) != null) {
                i = R.id.img_documents_code;
                if (((ImageView) Cz0.j(inflate, i)) != null) {
                    i = R.id.text_add_documents;
                    if (((TextView) Cz0.j(inflate, i)) != null) {
                        i = R.id.text_document_verification;
                        if (((TextView) Cz0.j(inflate, i)) != null) {
                            i = R.id.text_ensure;
                            if (((TextView) Cz0.j(inflate, i)) != null) {
                                i = R.id.text_step_one;
                                if (((TextView) Cz0.j(inflate, i)) != null) {
                                    i = R.id.text_step_two;
                                    if (((TextView) Cz0.j(inflate, i)) != null) {
                                        // The layout root must be a ScrollView, or this cast
                                        // throws ClassCastException.
                                        return new FragmentVerificationStartBinding((ScrollView) inflate, materialButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public VerificationStartBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
