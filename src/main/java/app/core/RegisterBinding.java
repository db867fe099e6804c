/*
 * Holds the views of the contact-data registration screen, each passed in once through the
 * constructor and kept in a final field. Callers usually get an instance from inflate, which goes
 * through RegisterContactDataInflater.INSTANCE. As a ViewProvider, the binding hands out the root
 * ConstraintLayout from getView.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_register_contact_data: the contact type and value, login and phone fields with
 * their input layouts, the partner check block and the login button.
 */
public final class RegisterBinding implements ViewProvider {
    public final MaterialButton btnLogin;
    public final TextInputEditText contactInput;
    public final TextInputEditText etContactValue;
    public final TextInputEditText etLogin;
    public final TextInputEditText etPhoneNumber;
    public final TextInputLayout hintField;
    public final TextView hintLabel;
    public final TextView labelContactValue;
    public final ConstraintLayout root;
    public final ConstraintLayout textPartnerCheck;
    public final TextInputLayout tilChooseContact;
    public final TextInputLayout tilLogin;
    public final TextInputLayout tilPhoneNumber;
    public final NestedScrollView scrollView;

    /**
     * The parameter order differs from the field order: hintField comes after tilChooseContact,
     * and hintLabel after tilLogin. A caller must follow this order, or same-typed views such as
     * two TextInputLayouts would silently swap.
     */
    public RegisterBinding(ConstraintLayout root, MaterialButton btnLogin, TextInputEditText contactInput, TextInputEditText etContactValue, TextInputEditText etLogin, TextInputEditText etPhoneNumber, TextView labelContactValue, ConstraintLayout textPartnerCheck, TextInputLayout tilChooseContact, TextInputLayout hintField, TextInputLayout tilLogin, TextView hintLabel, TextInputLayout tilPhoneNumber, NestedScrollView scrollView) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.contactInput = contactInput;
        this.etContactValue = etContactValue;
        this.etLogin = etLogin;
        this.etPhoneNumber = etPhoneNumber;
        this.labelContactValue = labelContactValue;
        this.textPartnerCheck = textPartnerCheck;
        this.tilChooseContact = tilChooseContact;
        this.hintField = hintField;
        this.tilLogin = tilLogin;
        this.hintLabel = hintLabel;
        this.tilPhoneNumber = tilPhoneNumber;
        this.scrollView = scrollView;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        // The root layout is returned, not scrollView, so whoever shows this view gets the whole
        // screen with the scroll view inside it.
        return this.root;
    }

    /**
     * Inflates fragment_register_contact_data unattached; throws if a required view is missing.
     */
    public static RegisterBinding inflate(LayoutInflater inflater) {
        // The cast is needed because the function reference's invoke returns Object; any other
        // result type would throw ClassCastException here.
        return (RegisterBinding) RegisterContactDataInflater.INSTANCE.invoke(inflater);
    }
}
