/*
 * Function reference that inflates the start-auth fragment layout from a LayoutInflater and
 * returns a FragmentStartAuthBinding. It looks up seven child views by id in a fixed order and
 * stops at the first one missing, then throws a NullPointerException naming that id's resource.
 * Only the root and the three buttons go into the binding; the logo and the three text views are
 * only checked for presence.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrabex.login.R;
import com.google.android.material.button.MaterialButton;

public final class StartAuthBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1, owner class, name and JVM signature describe this shared instance as a
     * reference to FragmentStartAuthBinding.inflate(LayoutInflater).
     */
    public static final StartAuthBindingInflater INSTANCE = new StartAuthBindingInflater(1, FragmentStartAuthBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/login/databinding/FragmentStartAuthBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container itself.
        View view = inflater.inflate(R.layout.fragment_start_auth, null, false);
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id = R.id.btn_language;
        Button languageButton = (Button) ViewBinder.findChildViewById(view, id);
        if (languageButton != null) {
            id = R.id.btn_login;
            MaterialButton loginButton = (MaterialButton) ViewBinder.findChildViewById(view, id);
            if (loginButton != null) {
                id = R.id.btn_register;
                MaterialButton registerButton = (MaterialButton) ViewBinder.findChildViewById(view, id);
                if (registerButton != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = R.id.iv_logo;
                    if ((ImageView) ViewBinder.findChildViewById(view, id) != null) {
                        id = R.id.tv_app_name;
                        if ((TextView) ViewBinder.findChildViewById(view, id) != null) {
                            id = R.id.tv_no_account;
                            if ((TextView) ViewBinder.findChildViewById(view, id) != null) {
                                id = R.id.tv_tagline;
                                if ((TextView) ViewBinder.findChildViewById(view, id) != null) {
                                    return new FragmentStartAuthBinding(root, languageButton, loginButton, registerButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btn_register is absent, id still holds R.id.btn_register, and its full
        // resource name ends the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public StartAuthBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
