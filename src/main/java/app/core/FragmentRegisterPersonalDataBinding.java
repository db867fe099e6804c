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
 * with their clear buttons and error texts, the country picker and the next button.
 */
public final class FragmentRegisterPersonalDataBinding implements ViewProvider {
    public final ImageView btnClearCountry;
    public final ImageView btnClearDate;
    public final ImageView btnClearName;
    public final ImageView btnClearPromo;
    public final ImageView btnClearSurname;
    public final ConstraintLayout btnCountry;
    public final Button btnLanguage;
    public final MaterialButton btnNext;
    public final EditText etDate;
    public final EditText etName;
    public final EditText etPromo;
    public final EditText etSurname;
    public final ConstraintLayout root;
    public final TextView textCountryException;
    public final TextView textDateException;
    public final TextView textNameException;
    public final TextView textPromoException;
    public final TextView textSelectCountry;
    public final TextView textSurnameException;

    public FragmentRegisterPersonalDataBinding(ConstraintLayout root, ImageView btnClearCountry, ImageView btnClearDate, ImageView btnClearName, ImageView btnClearPromo, ImageView btnClearSurname, ConstraintLayout btnCountry, Button btnLanguage, MaterialButton btnNext, EditText etDate, EditText etName, EditText etPromo, EditText etSurname, TextView textCountryException, TextView textDateException, TextView textNameException, TextView textPromoException, TextView textSelectCountry, TextView textSurnameException) {
        this.root = root;
        this.btnClearCountry = btnClearCountry;
        this.btnClearDate = btnClearDate;
        this.btnClearName = btnClearName;
        this.btnClearPromo = btnClearPromo;
        this.btnClearSurname = btnClearSurname;
        this.btnCountry = btnCountry;
        this.btnLanguage = btnLanguage;
        this.btnNext = btnNext;
        this.etDate = etDate;
        this.etName = etName;
        this.etPromo = etPromo;
        this.etSurname = etSurname;
        this.textCountryException = textCountryException;
        this.textDateException = textDateException;
        this.textNameException = textNameException;
        this.textPromoException = textPromoException;
        this.textSelectCountry = textSelectCountry;
        this.textSurnameException = textSurnameException;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_register_personal_data unattached; throws if a required view is missing.
     */
    public static FragmentRegisterPersonalDataBinding inflate(LayoutInflater inflater) {
        return (FragmentRegisterPersonalDataBinding) FragmentRegisterPersonalDataBindingInflater.inflater.invoke(inflater);
    }
}
