package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrabex.login.R;

/**
 * Views of fragment_login: the cash desk, login and password fields with the password's show and
 * clear buttons, the login button, the link to support and the loading indicator.
 */
public final class FragmentLoginBinding implements ViewProvider {
    public final ImageView btnClearPass;
    public final MaterialButton btnLogin;
    public final ImageView btnTogglePass;
    public final TextInputEditText etPassword;
    public final TextInputLayout inpLogin;
    public final TextInputLayout inpWorkplace;
    public final TextInputLayout inpPassword;
    public final ProgressBar ivLoading;
    public final TextView questionLogin;
    public final ConstraintLayout root;

    public FragmentLoginBinding(ConstraintLayout root, TextInputLayout inpLogin, TextInputLayout inpPassword, TextInputEditText etPassword, ImageView btnTogglePass, ImageView btnClearPass, MaterialButton btnLogin, ProgressBar ivLoading, TextInputLayout inpWorkplace, TextView questionLogin) {
        this.root = root;
        this.inpLogin = inpLogin;
        this.inpPassword = inpPassword;
        this.etPassword = etPassword;
        this.btnTogglePass = btnTogglePass;
        this.btnClearPass = btnClearPass;
        this.btnLogin = btnLogin;
        this.ivLoading = ivLoading;
        this.inpWorkplace = inpWorkplace;
        this.questionLogin = questionLogin;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_login without a parent; the caller attaches the returned root.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_login with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_login; throws naming the first id
     * that is missing.
     */
    public static FragmentLoginBinding bind(View view) {
        TextInputLayout inpLogin = (TextInputLayout) ViewBinder.requireChildViewById(view, R.id.til_login);
        TextInputLayout inpPassword = (TextInputLayout) ViewBinder.requireChildViewById(view, R.id.til_password);
        TextInputEditText etPassword = (TextInputEditText) ViewBinder.requireChildViewById(view, R.id.et_password);
        ImageView btnTogglePass = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_toggle_pass);
        ImageView btnClearPass = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_clear_pass);
        MaterialButton btnLogin = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_login);
        ProgressBar ivLoading = (ProgressBar) ViewBinder.requireChildViewById(view, R.id.progress_view);
        TextInputLayout inpWorkplace = (TextInputLayout) ViewBinder.requireChildViewById(view, R.id.til_workplace);
        TextView questionLogin = (TextView) ViewBinder.requireChildViewById(view, R.id.container_registration);
        return new FragmentLoginBinding((ConstraintLayout) view, inpLogin, inpPassword, etPassword, btnTogglePass, btnClearPass, btnLogin, ivLoading, inpWorkplace, questionLogin);
    }
}
