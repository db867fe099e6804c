/*
 * A function object that inflates the verification start layout from a LayoutInflater and returns
 * its binding. INFLATER is the shared instance, described as a one-argument reference to
 * FragmentVerificationStartBinding.inflate. invoke checks that eight child views exist, keeps only
 * the button, and wraps the root as a ScrollView.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;


import com.lorrabex.verify.R;
import com.google.android.material.button.MaterialButton;

public final class VerificationStartBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final VerificationStartBindingInflater INFLATER = new VerificationStartBindingInflater(1, FragmentVerificationStartBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/verify/databinding/FragmentVerificationStartBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with a null parent and attachToParent false, so the root gets no layout params
        // from a container and the caller attaches it.
        View inflate = layoutInflater.inflate(R.layout.fragment_verification_start, null, false);
        // i is set to each id before its lookup, so when a check fails the exception below names
        // the first missing view in this order. The seven image and text views are only checked
        // for presence.
        int i = R.id.btn_start;
        MaterialButton materialButton = (MaterialButton) ViewBinder.findChildViewById(inflate, i);
        if (materialButton != null) {
            i = R.id.img_documents;
            if (((ImageView) ViewBinder.findChildViewById(inflate, i)) != null) {
                i = R.id.img_documents_code;
                if (((ImageView) ViewBinder.findChildViewById(inflate, i)) != null) {
                    i = R.id.text_add_documents;
                    if (((TextView) ViewBinder.findChildViewById(inflate, i)) != null) {
                        i = R.id.text_document_verification;
                        if (((TextView) ViewBinder.findChildViewById(inflate, i)) != null) {
                            i = R.id.text_ensure;
                            if (((TextView) ViewBinder.findChildViewById(inflate, i)) != null) {
                                i = R.id.text_step_one;
                                if (((TextView) ViewBinder.findChildViewById(inflate, i)) != null) {
                                    i = R.id.text_step_two;
                                    if (((TextView) ViewBinder.findChildViewById(inflate, i)) != null) {
                                        // Reached only when all eight views were found. The root
                                        // must be a ScrollView, or the cast throws
                                        // ClassCastException.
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
