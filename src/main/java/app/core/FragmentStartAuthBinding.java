/*
 * Holds the three buttons of the first authentication screen behind the root returned by getView.
 * inflate builds it through the StartAuthBindingInflater function object.
 */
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
    public final MaterialButton button;
    public final ConstraintLayout root;
    public final MaterialButton tvCreateAccount;
    public final Button tvSelectLanguage;

    /**
     * The parameter order is root, language button, login button, create-account button. The two
     * MaterialButton parameters share a type, so swapping them would not be caught by the
     * compiler.
     */
    public FragmentStartAuthBinding(ConstraintLayout root, Button tvSelectLanguage, MaterialButton button, MaterialButton tvCreateAccount) {
        this.root = root;
        this.tvSelectLanguage = tvSelectLanguage;
        this.button = button;
        this.tvCreateAccount = tvCreateAccount;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_start_auth unattached; throws if a bound view is missing.
     */
    public static FragmentStartAuthBinding inflate(LayoutInflater inflater) {
        // The result of invoke is cast because the function object returns Object.
        return (FragmentStartAuthBinding) StartAuthBindingInflater.INSTANCE.invoke(inflater);
    }
}
