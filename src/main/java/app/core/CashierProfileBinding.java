package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lorrabex.office.R;

/**
 * Views of fragment_cashier_profile: the cashier's avatar and name, the cash desk's name and
 * address, and the four settings rows (language with its current value in tvTitle, theme with
 * the current day/night mode in valueText, partner check, log out).
 */
public final class CashierProfileBinding implements ViewProvider {
    public final ConstraintLayout actionFirst;
    public final ConstraintLayout actionFourth;
    public final ConstraintLayout actionSecond;
    public final ConstraintLayout actionThird;
    public final ImageView ivAvatar;
    public final NestedScrollView root;
    public final TextView tvAddress;
    public final TextView tvCashName;
    public final TextView tvCashierName;
    public final TextView tvTitle;
    public final TextView valueText;

    public CashierProfileBinding(NestedScrollView root, TextView tvTitle, ImageView ivAvatar, TextView tvCashierName, TextView tvCashName, TextView tvAddress, ConstraintLayout actionFirst, TextView valueText, ConstraintLayout actionSecond, ConstraintLayout actionThird, ConstraintLayout actionFourth) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.ivAvatar = ivAvatar;
        this.tvCashierName = tvCashierName;
        this.tvCashName = tvCashName;
        this.tvAddress = tvAddress;
        this.actionFirst = actionFirst;
        this.valueText = valueText;
        this.actionSecond = actionSecond;
        this.actionThird = actionThird;
        this.actionFourth = actionFourth;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_cashier_profile without a parent; the caller attaches the returned root.
     */
    public static CashierProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_cashier_profile with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static CashierProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_cashier_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_cashier_profile; throws naming the first id
     * that is missing.
     */
    public static CashierProfileBinding bind(View view) {
        TextView tvTitle = (TextView) ViewBinder.requireChildViewById(view, R.id.text_language);
        ImageView ivAvatar = (ImageView) ViewBinder.requireChildViewById(view, R.id.iv_cashier_avatar);
        TextView tvCashierName = (TextView) ViewBinder.requireChildViewById(view, R.id.text_cashier_name);
        TextView tvCashName = (TextView) ViewBinder.requireChildViewById(view, R.id.text_cash_name);
        TextView tvAddress = (TextView) ViewBinder.requireChildViewById(view, R.id.text_cash_address);
        ConstraintLayout actionFirst = (ConstraintLayout) ViewBinder.requireChildViewById(view, R.id.container_change_language);
        TextView valueText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_theme);
        ConstraintLayout actionSecond = (ConstraintLayout) ViewBinder.requireChildViewById(view, R.id.container_change_theme);
        ConstraintLayout actionThird = (ConstraintLayout) ViewBinder.requireChildViewById(view, R.id.container_partner_check);
        ConstraintLayout actionFourth = (ConstraintLayout) ViewBinder.requireChildViewById(view, R.id.container_log_out);
        return new CashierProfileBinding((NestedScrollView) view, tvTitle, ivAvatar, tvCashierName, tvCashName, tvAddress, actionFirst, valueText, actionSecond, actionThird, actionFourth);
    }
}
