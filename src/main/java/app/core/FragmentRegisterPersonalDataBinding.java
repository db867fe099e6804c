/*
 * Holds the views of the personal-data step of registration so a fragment can reach them without
 * looking them up again. The constructor takes the root and the already found children, but finds
 * closeButton on the root by itself. getView hands the root to the host, and inflate builds the
 * whole binding through FragmentRegisterPersonalDataBindingInflater.inflater.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_register_personal_data: the name, surname, birth date and promo code fields
 * with their clear buttons and error texts, the country picker, the next button and the close button.
 */
public final class FragmentRegisterPersonalDataBinding implements ViewProvider {
    public final ImageView btnClearCountry;
    public final ImageView dateClear;
    public final ImageView promoClear;
    public final Button btnLanguage;
    public final ImageView closeButton;
    public final ConstraintLayout countryContainer;
    public final TextView countryText;
    public final EditText dateInput;
    public final EditText promoInput;
    public final ImageView firstNameClear;
    public final TextView firstNameError;
    public final EditText firstNameInput;
    public final ImageView lastNameClear;
    public final TextView lastNameError;
    public final EditText lastNameInput;
    public final ConstraintLayout root;
    public final MaterialButton submitButton;
    public final TextView textCountryException;
    public final TextView dateError;
    public final TextView promoError;

    /**
     * The parameters come in a different order from the field declarations. Callers must follow
     * the parameter order: swapping two parameters of the same type, such as dateClear and
     * promoClear, still compiles but binds the wrong views.
     */
    public FragmentRegisterPersonalDataBinding(ConstraintLayout root, ImageView btnClearCountry, ImageView dateClear, ImageView firstNameClear, ImageView promoClear, ImageView lastNameClear, ConstraintLayout countryContainer, Button btnLanguage, MaterialButton submitButton, EditText dateInput, EditText firstNameInput, EditText promoInput, EditText lastNameInput, TextView textCountryException, TextView dateError, TextView firstNameError, TextView promoError, TextView countryText, TextView lastNameError) {
        this.root = root;
        this.btnClearCountry = btnClearCountry;
        this.dateClear = dateClear;
        this.firstNameClear = firstNameClear;
        this.promoClear = promoClear;
        this.lastNameClear = lastNameClear;
        this.countryContainer = countryContainer;
        this.btnLanguage = btnLanguage;
        // closeButton is not passed in. It is looked up on the root by btn_close with
        // findViewById, which returns null when the layout has no such id, so this field can be
        // null even when every other view was found.
        this.closeButton = root.findViewById(com.lorrabex.registr.R.id.btn_close);
        this.submitButton = submitButton;
        this.dateInput = dateInput;
        this.firstNameInput = firstNameInput;
        this.promoInput = promoInput;
        this.lastNameInput = lastNameInput;
        this.textCountryException = textCountryException;
        this.dateError = dateError;
        this.firstNameError = firstNameError;
        this.promoError = promoError;
        this.countryText = countryText;
        this.lastNameError = lastNameError;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        // The root is what a fragment returns as its content view, so it must be the view that was
        // inflated.
        return this.root;
    }

    /**
     * Inflates fragment_register_personal_data unattached; throws if a required view is missing.
     */
    public static FragmentRegisterPersonalDataBinding inflate(LayoutInflater inflater) {
        // The inflater object's invoke is typed to return Object, so its result is cast back to
        // this binding.
        return (FragmentRegisterPersonalDataBinding) FragmentRegisterPersonalDataBindingInflater.inflater.invoke(inflater);
    }
}
