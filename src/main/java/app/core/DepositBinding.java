package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.deposite.R;

/**
 * Views of dialog_deposit_confirm: the result of a deposit or withdrawal with its operation,
 * player, player id and amount, and the button that closes it.
 */
public final class DepositBinding implements ViewProvider {
    public final TextView amountText;
    public final MaterialButton btnOk;
    public final TextView idText;
    public final TextView nameText;
    public final TextView operationText;
    public final ConstraintLayout root;
    public final TextView titleText;

    public DepositBinding(ConstraintLayout root, TextView titleText, TextView operationText, TextView nameText, TextView idText, TextView amountText, MaterialButton btnOk) {
        this.root = root;
        this.titleText = titleText;
        this.operationText = operationText;
        this.nameText = nameText;
        this.idText = idText;
        this.amountText = amountText;
        this.btnOk = btnOk;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_deposit_confirm without a parent; the caller attaches the returned root.
     */
    public static DepositBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_deposit_confirm with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static DepositBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_deposit_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated dialog_deposit_confirm; throws naming the first id
     * that is missing.
     */
    public static DepositBinding bind(View view) {
        TextView titleText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_header);
        TextView operationText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_operation_value);
        TextView nameText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_player_value);
        TextView idText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_id_value);
        TextView amountText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_sum);
        MaterialButton btnOk = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_confirm);
        return new DepositBinding((ConstraintLayout) view, titleText, operationText, nameText, idText, amountText, btnOk);
    }
}
