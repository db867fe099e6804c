package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.depositepos.R;

/**
 * Views of dialog_chooose_epos: the accounts to top up through e-pos as radio buttons and the
 * confirm button.
 */
public final class DialogAccountsEposBinding implements ViewProvider {
    public final RadioGroup accountsGroup;
    public final MaterialButton confirmButton;
    public final ConstraintLayout root;
    public final TextView titleText;

    public DialogAccountsEposBinding(ConstraintLayout root, TextView titleText, RadioGroup accountsGroup, MaterialButton confirmButton) {
        this.root = root;
        this.titleText = titleText;
        this.accountsGroup = accountsGroup;
        this.confirmButton = confirmButton;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_chooose_epos without a parent; the caller attaches the returned root.
     */
    public static DialogAccountsEposBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_chooose_epos with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static DialogAccountsEposBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_chooose_epos, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated dialog_chooose_epos; throws naming the first id
     * that is missing.
     */
    public static DialogAccountsEposBinding bind(View view) {
        TextView titleText = (TextView) ViewBinder.requireChildViewById(view, R.id.titleText);
        RadioGroup accountsGroup = (RadioGroup) ViewBinder.requireChildViewById(view, R.id.radioGroup);
        MaterialButton confirmButton = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btnDeposit);
        return new DialogAccountsEposBinding((ConstraintLayout) view, titleText, accountsGroup, confirmButton);
    }
}
