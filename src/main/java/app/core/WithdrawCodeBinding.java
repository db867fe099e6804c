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
    public final EditText codeInput;
    public final TextView errorText;
    public final ConstraintLayout root;
    public final ImageView sendButton;

    public WithdrawCodeBinding(ConstraintLayout root, ImageView btnClear, ImageView sendButton, EditText codeInput, TextView errorText) {
        this.root = root;
        this.btnClear = btnClear;
        this.sendButton = sendButton;
        this.codeInput = codeInput;
        this.errorText = errorText;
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
