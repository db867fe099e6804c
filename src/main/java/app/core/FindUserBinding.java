package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrabex.deposite.R;

/**
 * Views of fragment_find_user: the player id field with its clear button and error, the partner
 * check message, the found player and the search and cancel buttons.
 */
public final class FindUserBinding implements ViewProvider {
    public final MaterialButton btnCancel;
    public final ImageView btnClear;
    public final MaterialButton btnSearch;
    public final EditText etId;
    public final TextView partnerMessage;
    public final ConstraintLayout partnerMessageContainer;
    public final ConstraintLayout root;
    public final TextView textSearchException;
    public final ConstraintLayout withdrawHiddenView;

    public FindUserBinding(ConstraintLayout root, EditText etId, ImageView btnClear, TextView textSearchException, ConstraintLayout partnerMessageContainer, TextView partnerMessage, ConstraintLayout withdrawHiddenView, MaterialButton btnSearch, MaterialButton btnCancel) {
        this.root = root;
        this.etId = etId;
        this.btnClear = btnClear;
        this.textSearchException = textSearchException;
        this.partnerMessageContainer = partnerMessageContainer;
        this.partnerMessage = partnerMessage;
        this.withdrawHiddenView = withdrawHiddenView;
        this.btnSearch = btnSearch;
        this.btnCancel = btnCancel;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_find_user without a parent; the caller attaches the returned root.
     */
    public static FindUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_find_user with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static FindUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_find_user, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_find_user; throws naming the first id
     * that is missing.
     */
    public static FindUserBinding bind(View view) {
        EditText etId = (EditText) ViewBinder.requireChildViewById(view, R.id.et_user_id);
        ImageView btnClear = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_clear_et);
        TextView textSearchException = (TextView) ViewBinder.requireChildViewById(view, R.id.text_search_exception);
        ConstraintLayout partnerMessageContainer = (ConstraintLayout) ViewBinder.requireChildViewById(view, R.id.partnerCheckContainer);
        TextView partnerMessage = (TextView) ViewBinder.requireChildViewById(view, R.id.tv_partner_check);
        ConstraintLayout withdrawHiddenView = (ConstraintLayout) ViewBinder.requireChildViewById(view, R.id.container_user_found);
        MaterialButton btnSearch = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_search);
        MaterialButton btnCancel = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_close);
        return new FindUserBinding((ConstraintLayout) view, etId, btnClear, textSearchException, partnerMessageContainer, partnerMessage, withdrawHiddenView, btnSearch, btnCancel);
    }
}
