/*
 * Inflates holder_country through a Kotlin function-reference object, so CountryItemBinding's
 * inflate can be passed as a three-argument function. invoke unboxes its arguments, inflates
 * without attaching, adds the view to the parent when asked, and wraps it with its text_country
 * view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrabex.registr.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Function reference to CountryItemBinding.inflate: inflates holder_country for a list. */
public final class CountryItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 and the JVM signature describe CountryItemBinding.inflate to Kotlin reflection, and
     * one shared instance serves every call.
     */
    public static final CountryItemBindingInflater INSTANCE = new CountryItemBindingInflater(3, CountryItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/core/CountryItemBinding;", 0);

    public CountryItemBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attach = ((Boolean) obj3).booleanValue();
        // Only the inflater is checked for null. A null parent with attach set fails at addView.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing false here still applies the parent's layout params, and the view is added at
        // most once, below.
        View inflate = layoutInflater.inflate(R.layout.holder_country, viewGroup, false);
        if (attach) {
            viewGroup.addView(inflate);
        }
        // findViewById gives null rather than throwing when text_country is absent.
        return new CountryItemBinding(inflate, (TextView) inflate.findViewById(R.id.text_country));
    }
}
