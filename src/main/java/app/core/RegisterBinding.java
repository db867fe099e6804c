package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_register_contact_data: the contact type and value, login and phone fields with
 * their input layouts, the partner check block and the login button.
 */
public final class RegisterBinding implements ViewProvider {
    public final MaterialButton btnLogin;
    public final TextInputEditText etChooseContact;
    public final TextInputEditText etContactValue;
    public final TextInputEditText etLogin;
    public final TextInputEditText etPhoneNumber;
    public final TextView labelContactValue;
    public final ConstraintLayout root;
    public final ConstraintLayout textPartnerCheck;
    public final TextInputLayout tilChooseContact;
    public final TextInputLayout tilContactValue;
    public final TextInputLayout tilLogin;
    public final TextView tilPhoneCode;
    public final TextInputLayout tilPhoneNumber;

    public RegisterBinding(ConstraintLayout root, MaterialButton btnLogin, TextInputEditText etChooseContact, TextInputEditText etContactValue, TextInputEditText etLogin, TextInputEditText etPhoneNumber, TextView labelContactValue, ConstraintLayout textPartnerCheck, TextInputLayout tilChooseContact, TextInputLayout tilContactValue, TextInputLayout tilLogin, TextView tilPhoneCode, TextInputLayout tilPhoneNumber) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.etChooseContact = etChooseContact;
        this.etContactValue = etContactValue;
        this.etLogin = etLogin;
        this.etPhoneNumber = etPhoneNumber;
        this.labelContactValue = labelContactValue;
        this.textPartnerCheck = textPartnerCheck;
        this.tilChooseContact = tilChooseContact;
        this.tilContactValue = tilContactValue;
        this.tilLogin = tilLogin;
        this.tilPhoneCode = tilPhoneCode;
        this.tilPhoneNumber = tilPhoneNumber;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_register_contact_data unattached; throws if a required view is missing.
     */
    public static RegisterBinding inflate(LayoutInflater inflater) {
        return (RegisterBinding) RegisterContactDataInflater.INSTANCE.invoke(inflater);
    }
}
