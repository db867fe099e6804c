package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorrabex.registr.R;

/**
 * Views of fragment_register_state: the result of a registration, either sent or refused because
 * the e-mail is in use; one of the two sections is shown.
 */
public final class FragmentRegisterStateBinding implements ViewProvider {
    public final LayoutRegisterSendBinding doneSection;
    public final LayoutRegisterEmailUsedBinding emailUsedSection;
    public final FrameLayout root;

    public FragmentRegisterStateBinding(FrameLayout root, LayoutRegisterSendBinding doneSection, LayoutRegisterEmailUsedBinding emailUsedSection) {
        this.root = root;
        this.doneSection = doneSection;
        this.emailUsedSection = emailUsedSection;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_register_state without a parent; the caller attaches the returned root.
     */
    public static FragmentRegisterStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_register_state with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static FragmentRegisterStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_register_state, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_register_state; throws naming the first id
     * that is missing.
     */
    public static FragmentRegisterStateBinding bind(View view) {
        LayoutRegisterSendBinding doneSection = LayoutRegisterSendBinding.bind(ViewBinder.requireChildViewById(view, R.id.layout_send));
        LayoutRegisterEmailUsedBinding emailUsedSection = LayoutRegisterEmailUsedBinding.bind(ViewBinder.requireChildViewById(view, R.id.layout_email_used));
        return new FragmentRegisterStateBinding((FrameLayout) view, doneSection, emailUsedSection);
    }
}
