/*
 * Inflates the contact-data registration layout and builds a RegisterBinding from it, serving as a
 * one-argument function that takes a LayoutInflater. Each child view is fetched by id in a fixed
 * order through ViewBinder.findChildViewById. The id being fetched is kept in i so that the first
 * absent view can be named in the error. Some views are fetched only to prove they exist, and the
 * rest are passed to the binding constructor. If every lookup succeeds the binding is returned;
 * otherwise a NullPointerException naming the missing resource is thrown.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.lorrabex.registr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Usable anywhere a function from inflater to binding is expected; invoke returns Object, so
 * callers cast the result to RegisterBinding.
 */
public final class RegisterContactDataInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance describing the reference as a one-argument inflate function on
     * RegisterBinding; the strings supply the reference's name and signature, which feed its
     * equality and display.
     */
    public static final RegisterContactDataInflater INSTANCE = new RegisterContactDataInflater(1, RegisterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/registr/databinding/FragmentRegisterContactDataBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails here with Kotlin's parameter check, which names it p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        View inflate2 = inflater.inflate(R.layout.fragment_register_contact_data, null, false);
        // i is reassigned before each lookup; when a lookup returns null, control falls out of the
        // nested ifs with i still holding that id.
        int i = R.id.bottom_block;
        // bottom_block is only checked for presence; the binding does not keep it.
        if (((ConstraintLayout) ViewBinder.findChildViewById(inflate2, i)) != null) {
            i = R.id.btn_login;
            MaterialButton materialButton = (MaterialButton) ViewBinder.findChildViewById(inflate2, i);
            // btn_login is kept. A null result skips every remaining lookup and goes straight to
            // the error, with i at btn_login.
            if (materialButton != null) {
                i = R.id.contact_value_barrier;
                // Like bottom_block, this barrier and the container below are checked but not
                // kept.
                if (((Barrier) ViewBinder.findChildViewById(inflate2, i)) != null) {
                    i = R.id.container;
                    if (((ConstraintLayout) ViewBinder.findChildViewById(inflate2, i)) != null) {
                        i = R.id.et_choose_contact;
                        // All four TextInputEditText fields (choose contact, contact value, login,
                        // phone number) are kept and passed in this order after the button.
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBinder.findChildViewById(inflate2, i);
                        if (textInputEditText != null) {
                            i = R.id.et_contact_value;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBinder.findChildViewById(inflate2, i);
                            if (textInputEditText2 != null) {
                                i = R.id.et_login;
                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBinder.findChildViewById(inflate2, i);
                                if (textInputEditText3 != null) {
                                    i = R.id.et_phone_number;
                                    TextInputEditText textInputEditText4 = (TextInputEditText) ViewBinder.findChildViewById(inflate2, i);
                                    if (textInputEditText4 != null) {
                                        i = R.id.ic_info;
                                        // ic_info, label_email, label_manager and both guidelines
                                        // are likewise presence checks only.
                                        if (((ImageView) ViewBinder.findChildViewById(inflate2, i)) != null) {
                                            i = R.id.label_contact_value;
                                            // label_contact_value is the only label kept in the
                                            // binding.
                                            TextView textView = (TextView) ViewBinder.findChildViewById(inflate2, i);
                                            if (textView != null) {
                                                i = R.id.label_email;
                                                if (((TextView) ViewBinder.findChildViewById(inflate2, i)) != null) {
                                                    i = R.id.label_manager;
                                                    if (((TextView) ViewBinder.findChildViewById(inflate2, i)) != null) {
                                                        i = R.id.line_end;
                                                        if (((Guideline) ViewBinder.findChildViewById(inflate2, i)) != null) {
                                                            i = R.id.line_start;
                                                            if (((Guideline) ViewBinder.findChildViewById(inflate2, i)) != null) {
                                                                i = R.id.scroll_view;
                                                                // The scroll view is found here but is the last
                                                                // argument to the binding constructor, so argument
                                                                // order differs from lookup order.
                                                                NestedScrollView scrollView = (NestedScrollView) ViewBinder.findChildViewById(inflate2, i);
                                                                if (scrollView != null) {
                                                                    i = R.id.text_partner_check;
                                                                    // text_partner_check is typed as a ConstraintLayout,
                                                                    // so the XML must use that class or this cast throws
                                                                    // ClassCastException.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChildViewById(inflate2, i);
                                                                    if (constraintLayout != null) {
                                                                        i = R.id.til_choose_contact;
                                                                        // The layout fields follow the same pattern (fetch,
                                                                        // null check, keep) and are passed in the order
                                                                        // choose contact, contact value, login, phone code,
                                                                        // phone number.
                                                                        TextInputLayout textInputLayout = (TextInputLayout) ViewBinder.findChildViewById(inflate2, i);
                                                                        if (textInputLayout != null) {
                                                                            i = R.id.til_contact_value;
                                                                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBinder.findChildViewById(inflate2, i);
                                                                            if (textInputLayout2 != null) {
                                                                                i = R.id.til_login;
                                                                                TextInputLayout textInputLayout3 = (TextInputLayout) ViewBinder.findChildViewById(inflate2, i);
                                                                                if (textInputLayout3 != null) {
                                                                                    i = R.id.til_phone_code;
                                                                                    // til_phone_code is looked up as a TextView, not a
                                                                                    // TextInputLayout, so changing its type in XML means
                                                                                    // changing this cast too.
                                                                                    TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate2, i);
                                                                                    if (textView2 != null) {
                                                                                        i = R.id.til_phone_number;
                                                                                        TextInputLayout textInputLayout4 = (TextInputLayout) ViewBinder.findChildViewById(inflate2, i);
                                                                                        if (textInputLayout4 != null) {
                                                                                            i = R.id.title;
                                                                                            // The last three ids (title, title_registr,
                                                                                            // tv_info_text) are presence checks only.
                                                                                            if (((TextView) ViewBinder.findChildViewById(inflate2, i)) != null) {
                                                                                                i = R.id.title_registr;
                                                                                                if (((TextView) ViewBinder.findChildViewById(inflate2, i)) != null) {
                                                                                                    i = R.id.tv_info_text;
                                                                                                    if (((TextView) ViewBinder.findChildViewById(inflate2, i)) != null) {
                                                                                                        // The root is cast to ConstraintLayout; any other
                                                                                                        // root type in the layout would throw
                                                                                                        // ClassCastException here.
                                                                                                        return new RegisterBinding((ConstraintLayout) inflate2, materialButton, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textView, constraintLayout, textInputLayout, textInputLayout2, textInputLayout3, textView2, textInputLayout4, scrollView);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The name comes back in package:type/entry
        // form, so it ends in id/btn_login when the login button is absent.
        String resourceName = inflate2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arguments pass straight to FunctionReferenceImpl: arity, owner class, name, signature
     * and flags.
     */
    public RegisterContactDataInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
