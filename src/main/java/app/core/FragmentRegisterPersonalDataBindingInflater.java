/*
 * Inflates the personal-data registration layout and wraps its views in a
 * FragmentRegisterPersonalDataBinding, exposed as a one-argument Kotlin function reference so it
 * can be passed wherever a LayoutInflater-to-binding function is expected. invoke inflates without
 * a parent, then looks up each required child by ID in a fixed order. i always holds the ID
 * currently being checked, so when a lookup returns null the nested chain falls through to the end
 * and the exception names that view. Views checked only for presence are not handed to the
 * binding; the rest go to its constructor in a fixed order.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorrabex.registr.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRegisterPersonalDataBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the arguments give arity 1, the owning binding class, the referenced method
     * name inflate, its JVM signature and flags 0, which Kotlin uses to describe the reference.
     */
    public static final FragmentRegisterPersonalDataBindingInflater inflater = new FragmentRegisterPersonalDataBindingInflater(1, FragmentRegisterPersonalDataBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/registr/databinding/FragmentRegisterPersonalDataBinding;", 0);

    /**
     * Passes arity, owner, name, signature and flags straight to FunctionReferenceImpl.
     */
    public FragmentRegisterPersonalDataBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a LayoutInflater; any other type fails this cast with
        // ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // Inflated with a null parent and attachToRoot false, so the returned root is detached and
        // has no layout params from a parent until the caller attaches it.
        View inflate = layoutInflater.inflate(R.layout.fragment_register_personal_data, null, false);
        int i = R.id.btn_clear_country;
        // Lookups go through ViewBinder.findChildViewById on the inflated root and each result is
        // cast at once, so a view of the wrong class under an ID throws ClassCastException instead
        // of reaching the missing-view message.
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.btn_clear_country);
        if (imageView != null) {
            // The five clear buttons, for country, date, name, promo and surname, are all
            // ImageViews and are passed first to the binding in this order.
            i = R.id.btn_clear_date;
            ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.btn_clear_date);
            if (imageView2 != null) {
                i = R.id.btn_clear_name;
                ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.btn_clear_name);
                if (imageView3 != null) {
                    i = R.id.btn_clear_promo;
                    ImageView imageView4 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.btn_clear_promo);
                    if (imageView4 != null) {
                        i = R.id.btn_clear_surname;
                        ImageView imageView5 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.btn_clear_surname);
                        if (imageView5 != null) {
                            i = R.id.btn_country;
                            // The country button is bound as a ConstraintLayout container rather
                            // than a Button.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChildViewById(inflate, R.id.btn_country);
                            if (constraintLayout != null) {
                                i = R.id.btn_language;
                                // btn_language is a plain Button while btn_next is a
                                // MaterialButton; the binding receives them in that order right
                                // after the country container.
                                Button button = (Button) ViewBinder.findChildViewById(inflate, R.id.btn_language);
                                if (button != null) {
                                    i = R.id.btn_next;
                                    MaterialButton materialButton = (MaterialButton) ViewBinder.findChildViewById(inflate, R.id.btn_next);
                                    if (materialButton != null) {
                                        i = R.id.et_date;
                                        // The four text inputs come in the order date, name,
                                        // promo, surname, which is also their order among the
                                        // binding arguments.
                                        EditText editText = (EditText) ViewBinder.findChildViewById(inflate, R.id.et_date);
                                        if (editText != null) {
                                            i = R.id.et_name;
                                            EditText editText2 = (EditText) ViewBinder.findChildViewById(inflate, R.id.et_name);
                                            if (editText2 != null) {
                                                i = R.id.et_promo;
                                                EditText editText3 = (EditText) ViewBinder.findChildViewById(inflate, R.id.et_promo);
                                                if (editText3 != null) {
                                                    i = R.id.et_surname;
                                                    EditText editText4 = (EditText) ViewBinder.findChildViewById(inflate, R.id.et_surname);
                                                    if (editText4 != null) {
                                                        i = R.id.image_country;
                                                        // From here several views are checked only for
                                                        // presence and their results discarded, so a missing
                                                        // one still aborts inflation even though the binding
                                                        // keeps no field for it.
                                                        if (((ImageView) ViewBinder.findChildViewById(inflate, R.id.image_country)) != null) {
                                                            i = R.id.line_end;
                                                            // Both guidelines must exist although neither is
                                                            // passed on.
                                                            if (((Guideline) ViewBinder.findChildViewById(inflate, R.id.line_end)) != null) {
                                                                i = R.id.line_start;
                                                                if (((Guideline) ViewBinder.findChildViewById(inflate, R.id.line_start)) != null) {
                                                                    i = R.id.text_country;
                                                                    if (((TextView) ViewBinder.findChildViewById(inflate, R.id.text_country)) != null) {
                                                                        i = R.id.text_country_exception;
                                                                        // The kept TextViews become the last six binding
                                                                        // arguments: the country, date, name and promo
                                                                        // exception views, then text_select_country, then
                                                                        // the surname exception view.
                                                                        TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.text_country_exception);
                                                                        if (textView != null) {
                                                                            i = R.id.text_date;
                                                                            if (((TextView) ViewBinder.findChildViewById(inflate, R.id.text_date)) != null) {
                                                                                i = R.id.text_date_exception;
                                                                                TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, R.id.text_date_exception);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.text_header;
                                                                                    if (((TextView) ViewBinder.findChildViewById(inflate, R.id.text_header)) != null) {
                                                                                        i = R.id.text_header_2;
                                                                                        if (((TextView) ViewBinder.findChildViewById(inflate, R.id.text_header_2)) != null) {
                                                                                            i = R.id.text_name;
                                                                                            if (((TextView) ViewBinder.findChildViewById(inflate, R.id.text_name)) != null) {
                                                                                                i = R.id.text_name_exception;
                                                                                                TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate, R.id.text_name_exception);
                                                                                                if (textView3 != null) {
                                                                                                    i = R.id.text_promo;
                                                                                                    if (((TextView) ViewBinder.findChildViewById(inflate, R.id.text_promo)) != null) {
                                                                                                        i = R.id.text_promo_exception;
                                                                                                        TextView textView4 = (TextView) ViewBinder.findChildViewById(inflate, R.id.text_promo_exception);
                                                                                                        if (textView4 != null) {
                                                                                                            i = R.id.text_select_country;
                                                                                                            TextView textView5 = (TextView) ViewBinder.findChildViewById(inflate, R.id.text_select_country);
                                                                                                            if (textView5 != null) {
                                                                                                                i = R.id.text_surname;
                                                                                                                if (((TextView) ViewBinder.findChildViewById(inflate, R.id.text_surname)) != null) {
                                                                                                                    i = R.id.text_surname_exception;
                                                                                                                    TextView textView6 = (TextView) ViewBinder.findChildViewById(inflate, R.id.text_surname_exception);
                                                                                                                    if (textView6 != null) {
                                                                                                                        // Reached only when every lookup succeeded; the root
                                                                                                                        // is cast to ConstraintLayout, so the layout's top
                                                                                                                        // element must be one, and the arguments are five
                                                                                                                        // ImageViews, the country container, two buttons,
                                                                                                                        // four EditTexts and six TextViews.
                                                                                                                        return new FragmentRegisterPersonalDataBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, constraintLayout, button, materialButton, editText, editText2, editText3, editText4, textView, textView2, textView3, textView4, textView5, textView6);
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
                    }
                }
            }
        }
        // Every failed lookup falls out of the nested ifs to here, and getResourceName turns the
        // saved ID into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // invoke therefore either returns a fully populated binding or throws; it never returns
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
