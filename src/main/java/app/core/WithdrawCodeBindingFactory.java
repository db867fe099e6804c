/*
 * Kotlin function reference to WithdrawCodeBinding.inflate, held as a single INSTANCE so it can be
 * passed wherever a function from LayoutInflater to binding is expected. invoke inflates the
 * dialog layout without a parent and looks up each required child by ID in a fixed order. The
 * first missing child ends the chain, and its resource name goes into a NullPointerException. Only
 * the root, btn_clear, btn_send, et_code and text_error reach the binding. The other children are
 * looked up only to confirm they exist.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorrabex.deposite.R;

public final class WithdrawCodeBindingFactory extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 matches the single LayoutInflater argument. The owner, name and JVM signature
     * describe the referenced function to Kotlin's reflection and equality support.
     */
    public static final WithdrawCodeBindingFactory INSTANCE = new WithdrawCodeBindingFactory(1, WithdrawCodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/deposite/databinding/DialogWithdrwCodeBinding;", 0);

    public WithdrawCodeBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // A null parent with attachToRoot false returns the inflated root on its own, not attached
        // to any container.
        View inflate = p02.inflate(R.layout.dialog_withdrw_code, null, false);
        // i is updated before each lookup, so on failure it holds the ID that was not found.
        int i = R.id.btn_clear;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.btn_send;
            ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate, i);
            if (imageView2 != null) {
                // The root is cast without a check, so the layout's root element must be a
                // ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.dialog_scroll_item;
                ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(inflate, i);
                if (imageView3 != null) {
                    i = R.id.et_code;
                    EditText editText = (EditText) ViewBinder.findChildViewById(inflate, i);
                    if (editText != null) {
                        i = R.id.line_end;
                        Guideline guideline = (Guideline) ViewBinder.findChildViewById(inflate, i);
                        if (guideline != null) {
                            i = R.id.line_start;
                            Guideline guideline2 = (Guideline) ViewBinder.findChildViewById(inflate, i);
                            if (guideline2 != null) {
                                i = R.id.text_enter_code;
                                TextView textView = (TextView) ViewBinder.findChildViewById(inflate, i);
                                if (textView != null) {
                                    i = R.id.text_error;
                                    TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, i);
                                    if (textView2 != null) {
                                        i = R.id.text_header;
                                        TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            // dialog_scroll_item, both guidelines, text_enter_code
                                            // and text_header pass the checks but are not stored
                                            // in the binding.
                                            return new WithdrawCodeBinding(constraintLayout, imageView, imageView2, editText, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if et_code is absent, i is
        // R.id.et_code and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
