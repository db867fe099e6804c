package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrabex.partner_check.R;

/**
 * Views of fragment_partner_check: the message and the code to hand to the partner.
 */
public final class PartnerCheckBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final TextView textCode;
    public final TextView tvErrorMessage;

    public PartnerCheckBinding(ConstraintLayout root, TextView tvErrorMessage, TextView textCode) {
        this.root = root;
        this.tvErrorMessage = tvErrorMessage;
        this.textCode = textCode;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_partner_check without a parent; the caller attaches the returned root.
     */
    public static PartnerCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_partner_check with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static PartnerCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_partner_check, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_partner_check; throws naming the first id
     * that is missing.
     */
    public static PartnerCheckBinding bind(View view) {
        TextView tvErrorMessage = (TextView) ViewBinder.requireChildViewById(view, R.id.tvErrorMessage);
        TextView textCode = (TextView) ViewBinder.requireChildViewById(view, R.id.text_code);
        return new PartnerCheckBinding((ConstraintLayout) view, tvErrorMessage, textCode);
    }
}
