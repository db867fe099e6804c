package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.deposite.R;

/**
 * Views of dialog_deposit: the player found, the sum field with its mirrored text and error, and
 * the cancel and confirm buttons.
 */
public final class DepositLayoutBinding implements ViewProvider {
    public final MaterialButton btnCancel;
    public final MaterialButton btnConfirm;
    public final EditText etSum;
    public final ConstraintLayout root;
    public final TextView textException;
    public final TextView labelText;
    public final TextView textMirror;
    public final TextView tvName;
    public final HolderUserItemBinding userInfo;

    public DepositLayoutBinding(ConstraintLayout root, HolderUserItemBinding userInfo, TextView tvName, EditText etSum, TextView textMirror, TextView textException, MaterialButton btnCancel, MaterialButton btnConfirm, TextView labelText) {
        this.root = root;
        this.labelText = labelText;
        this.userInfo = userInfo;
        this.tvName = tvName;
        this.etSum = etSum;
        this.textMirror = textMirror;
        this.textException = textException;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_deposit without a parent; the caller attaches the returned root.
     */
    public static DepositLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_deposit with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static DepositLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_deposit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated dialog_deposit; throws naming the first id
     * that is missing.
     */
    public static DepositLayoutBinding bind(View view) {
        HolderUserItemBinding userInfo = HolderUserItemBinding.bind(ViewBinder.requireChildViewById(view, R.id.user_item));
        TextView tvName = (TextView) ViewBinder.requireChildViewById(view, R.id.text_user_name);
        EditText etSum = (EditText) ViewBinder.requireChildViewById(view, R.id.et_sum);
        TextView textMirror = (TextView) ViewBinder.requireChildViewById(view, R.id.text_sum_user);
        TextView textException = (TextView) ViewBinder.requireChildViewById(view, R.id.text_exception);
        MaterialButton btnCancel = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_close);
        MaterialButton btnConfirm = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_confirm);
        TextView labelText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_sum);
        return new DepositLayoutBinding((ConstraintLayout) view, userInfo, tvName, etSum, textMirror, textException, btnCancel, btnConfirm, labelText);
    }
}
