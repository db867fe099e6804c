package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_start_auth: the language, login and register buttons.
 */
public final class FragmentStartAuthBinding implements ViewProvider {
    public final Button btnLanguage;
    public final MaterialButton btnLogin;
    public final MaterialButton btnRegister;
    public final ConstraintLayout root;

    public FragmentStartAuthBinding(ConstraintLayout root, Button btnLanguage, MaterialButton btnLogin, MaterialButton btnRegister) {
        this.root = root;
        this.btnLanguage = btnLanguage;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_start_auth unattached; throws if a bound view is missing.
     */
    public static FragmentStartAuthBinding inflate(LayoutInflater inflater) {
        return (FragmentStartAuthBinding) StartAuthBindingInflater.INSTANCE.invoke(inflater);
    }
}
