/*
 * Kotlin function reference that inflates the dialog_period_picker layout without a parent and
 * builds a DialogPeriodPickerBinding from it. It looks up eight required child views in turn, and
 * the first one missing ends the chain with a NullPointerException naming its resource. The
 * binding keeps the root ConstraintLayout and four TextViews. The image, the two guidelines and
 * the header text are only checked to be present.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorrabex.base.R;

public final class DialogPeriodPickerInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared reference of arity 1 that describes the static
     * DialogPeriodPickerBinding.inflate(LayoutInflater) method to Kotlin reflection.
     */
    public static final DialogPeriodPickerInflater INSTANCE = new DialogPeriodPickerInflater(1, DialogPeriodPickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/base/databinding/DialogPeriodPickerBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with a null root and attachToRoot false, so the root's layout params from XML
        // are not applied until a caller adds the view to a container.
        View inflate = layoutInflater.inflate(R.layout.dialog_period_picker, null, false);
        // i2 always holds the ID being checked, so when a lookup returns null the exception below
        // names exactly that view.
        int i2 = R.id.dialog_scroll_item;
        if (((ImageView) ViewBinder.findChildViewById(inflate, i2)) != null) {
            i2 = R.id.line_end;
            if (((Guideline) ViewBinder.findChildViewById(inflate, i2)) != null) {
                i2 = R.id.line_start;
                if (((Guideline) ViewBinder.findChildViewById(inflate, i2)) != null) {
                    i2 = R.id.text_header;
                    if (((TextView) ViewBinder.findChildViewById(inflate, i2)) != null) {
                        i2 = R.id.text_month;
                        TextView textView = (TextView) ViewBinder.findChildViewById(inflate, i2);
                        if (textView != null) {
                            i2 = R.id.text_period;
                            TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, i2);
                            if (textView2 != null) {
                                i2 = R.id.text_today;
                                TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate, i2);
                                if (textView3 != null) {
                                    i2 = R.id.text_week;
                                    TextView textView4 = (TextView) ViewBinder.findChildViewById(inflate, i2);
                                    if (textView4 != null) {
                                        return new DialogPeriodPickerBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if the first six views are found and
        // text_today is not, i2 still holds R.id.text_today and the message names it.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DialogPeriodPickerInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
