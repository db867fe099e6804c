/*
 * Function-reference object that exposes a three-argument inflate for the language list item
 * binding. invoke inflates the holder_language_item layout and attaches it to the parent only when
 * asked. It then looks up the two required text views and returns a HolderLanguageItemBinding. A
 * missing view raises an error that names the ID that was absent.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrabex.settings.R;


public final class LanguageItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, the owner class, the name and the JVM signature describe the static inflate method
     * this reference stands for.
     */
    public static final LanguageItemBindingInflater INSTANCE = new LanguageItemBindingInflater(3, HolderLanguageItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrabex/settings/databinding/HolderLanguageItemBinding;", 0);

    public LanguageItemBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated unattached, so the lines below can attach it only when the third
        // argument is true.
        View inflate = layoutInflater.inflate(R.layout.holder_language_item, viewGroup, false);
        if (booleanValue) {
            // When attaching, viewGroup must be non-null, because only the inflater is
            // null-checked.
            viewGroup.addView(inflate);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i holds the ID currently being resolved, so the exception below names the first view
        // that was not found.
        int i = R.id.second_text;
        TextView textView = (TextView) ViewBinder.findChildViewById(inflate, i);
        if (textView != null) {
            i = R.id.text_language;
            TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, i);
            if (textView2 != null) {
                // The root layout is passed for two of the constructor's parameters.
                return new HolderLanguageItemBinding(constraintLayout, constraintLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
