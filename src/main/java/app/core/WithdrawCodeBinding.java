package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of dialog_withdrw_code: the code field with its clear and send buttons and the error text.
 */
public final class WithdrawCodeBinding implements ViewProvider {
    public final ImageView btnClear;
    public final ImageView btnSend;
    public final EditText etCode;
    public final ConstraintLayout root;
    public final TextView textError;

    public WithdrawCodeBinding(ConstraintLayout root, ImageView btnClear, ImageView btnSend, EditText etCode, TextView textError) {
        this.root = root;
        this.btnClear = btnClear;
        this.btnSend = btnSend;
        this.etCode = etCode;
        this.textError = textError;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_withdrw_code unattached; throws if a required view is missing.
     */
    public static WithdrawCodeBinding inflate(LayoutInflater inflater) {
        return (WithdrawCodeBinding) WithdrawCodeBindingFactory.INSTANCE.invoke(inflater);
    }
}
