/*
 * Holds typed references to the views of the inflated dialog_operation_details layout, so a caller
 * can fill in and wire up the operation dialog without looking views up itself. Both inflate
 * overloads go through the three-argument one, which inflates the layout and then hands the root
 * to bind. bind resolves each child by id and passes the results to the constructor in its
 * parameter order. Every field is final and set once, so a binding stays tied to the one view tree
 * it was built from.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.history.R;

/**
 * Views of dialog_operation_details: one operation of the history with its date, code, player,
 * cash desk, currency, amount and status, and the button that cancels it.
 */
public final class DialogOperationDetailsBinding implements ViewProvider {
    public final MaterialButton btnCancel;
    public final ConstraintLayout root;
    public final TextView tvAccount;
    public final TextView tvAmount;
    public final TextView tvAmountLabel;
    public final TextView tvCode;
    public final TextView tvCurrency;
    public final TextView tvDate;
    public final TextView tvStatus;
    public final TextView tvTitle;
    public final TextView tvUserId;

    /**
     * Parameters follow the order in which bind looks the views up, not the field order; swapping
     * two TextView arguments would still compile but put text in the wrong view.
     */
    public DialogOperationDetailsBinding(ConstraintLayout root, TextView tvTitle, TextView tvDate, TextView tvCode, TextView tvUserId, TextView tvAccount, TextView tvCurrency, TextView tvAmountLabel, TextView tvAmount, TextView tvStatus, MaterialButton btnCancel) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvCode = tvCode;
        this.tvUserId = tvUserId;
        this.tvAccount = tvAccount;
        this.tvCurrency = tvCurrency;
        this.tvAmountLabel = tvAmountLabel;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.btnCancel = btnCancel;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        // Returns the ConstraintLayout that bind received, which a dialog or fragment uses as its
        // content view.
        return this.root;
    }

    /**
     * Inflates dialog_operation_details without a parent; the caller attaches the returned root.
     */
    public static DialogOperationDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent is harmless here only because attachToParent is false, so parent.addView
        // is never reached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_operation_details with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static DialogOperationDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take its layout params from parent, and
        // adding it separately keeps the returned view the layout root rather than parent.
        View view = inflater.inflate(R.layout.dialog_operation_details, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true fails here with a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated dialog_operation_details; throws naming the first id
     * that is missing.
     */
    public static DialogOperationDetailsBinding bind(View view) {
        // Field names differ from layout ids (tvTitle is text_header, tvAccount is
        // text_cash_id_value), so check the id here before changing the layout.
        TextView tvTitle = (TextView) ViewBinder.requireChildViewById(view, R.id.text_header);
        TextView tvDate = (TextView) ViewBinder.requireChildViewById(view, R.id.text_date);
        TextView tvCode = (TextView) ViewBinder.requireChildViewById(view, R.id.text_transaction_id);
        TextView tvUserId = (TextView) ViewBinder.requireChildViewById(view, R.id.text_id_user_value);
        TextView tvAccount = (TextView) ViewBinder.requireChildViewById(view, R.id.text_cash_id_value);
        TextView tvCurrency = (TextView) ViewBinder.requireChildViewById(view, R.id.text_currency_name);
        TextView tvAmountLabel = (TextView) ViewBinder.requireChildViewById(view, R.id.text_sum);
        TextView tvAmount = (TextView) ViewBinder.requireChildViewById(view, R.id.text_sum_value);
        TextView tvStatus = (TextView) ViewBinder.requireChildViewById(view, R.id.text_status_value);
        MaterialButton btnCancel = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_cancel);
        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException after all the children were found.
        return new DialogOperationDetailsBinding((ConstraintLayout) view, tvTitle, tvDate, tvCode, tvUserId, tvAccount, tvCurrency, tvAmountLabel, tvAmount, tvStatus, btnCancel);
    }
}
