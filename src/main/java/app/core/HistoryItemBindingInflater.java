/*
 * Acts as a three-argument function (inflater, parent, attach) that builds a HistoryItemBinding
 * for a list row, so adapters can take row factories as functions. It inflates holder_history_item
 * against the parent and wires its eight views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrabex.history.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Function reference to HistoryItemBinding.inflate: inflates holder_history_item for a list. */
public final class HistoryItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches the Function3 invoke below. The name and signature describe
     * HistoryItemBinding.inflate for Kotlin reflection.
     */
    public static final HistoryItemBindingInflater INSTANCE = new HistoryItemBindingInflater(3, HistoryItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/core/HistoryItemBinding;", 0);

    public HistoryItemBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attach = ((Boolean) obj3).booleanValue();
        // Fails at once if the inflater is null, before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing the parent with attachToRoot false lets the row get the parent's layout params
        // without being added yet. A RecyclerView adds rows itself.
        View inflate = layoutInflater.inflate(R.layout.holder_history_item, viewGroup, false);
        // The parent is added to only on request, and then it must not be null.
        if (attach) {
            viewGroup.addView(inflate);
        }
        // The children are found with findViewById, so a missing id leaves that field null instead
        // of throwing.
        return new HistoryItemBinding((ConstraintLayout) inflate,
                (ImageView) inflate.findViewById(R.id.image_type),
                (TextView) inflate.findViewById(R.id.text_transaction_id),
                (TextView) inflate.findViewById(R.id.text_time),
                (TextView) inflate.findViewById(R.id.text_id_user),
                (TextView) inflate.findViewById(R.id.text_sum),
                (TextView) inflate.findViewById(R.id.text_currency_name),
                (ImageView) inflate.findViewById(R.id.image_cancel));
    }
}
