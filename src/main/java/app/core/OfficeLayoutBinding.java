/*
 * Holds the views of the office screen's layout and builds them in one of two ways: inflate
 * creates the layout and then hands it to bind, while bind looks up each child by id in a layout
 * that is already inflated. The layout's root is a SwipeRefreshLayout. It is stored twice, as root
 * and as swipeRefresh, because the refresh view is the root itself. getView returns that root to
 * callers that use the binding through ViewProvider.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrabex.office.R;

/**
 * Views of fragment_office: the balance and limit card with its progress, the deposit, withdraw
 * and e-pos buttons, the history shortcuts and the list of last transactions. swipeRefresh is
 * the root itself.
 */
public final class OfficeLayoutBinding implements ViewProvider {
    /**
     * Bound to the btn_hsitory id; actionSecond below is bound to btn_transaction_epos.
     */
    public final MaterialButton actionFirst;
    public final MaterialButton actionSecond;
    public final MaterialButton btnDeposit;
    public final MaterialButton btnDepositEpos;
    public final MaterialButton btnWithdraw;
    public final ConstraintLayout containerFinance;
    public final TextView placeHolderView;
    public final LinearProgressIndicator progressIndicator;
    public final SwipeRefreshLayout root;
    public final RecyclerView rvTransactions;
    /**
     * Holds the text_balance view, while titleText holds text_limit. The field names do not follow
     * the ids, so go by the ids in bind.
     */
    public final TextView subtitleText;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;

    /**
     * root and swipeRefresh are separate parameters, but bind always passes the same view for
     * both.
     */
    public OfficeLayoutBinding(SwipeRefreshLayout root, SwipeRefreshLayout swipeRefresh, ConstraintLayout containerFinance, TextView subtitleText, TextView titleText, LinearProgressIndicator progressIndicator, MaterialButton btnDeposit, MaterialButton btnWithdraw, MaterialButton btnDepositEpos, MaterialButton actionFirst, MaterialButton actionSecond, TextView placeHolderView, RecyclerView rvTransactions) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.containerFinance = containerFinance;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.progressIndicator = progressIndicator;
        this.btnDeposit = btnDeposit;
        this.btnWithdraw = btnWithdraw;
        this.btnDepositEpos = btnDepositEpos;
        this.actionFirst = actionFirst;
        this.actionSecond = actionSecond;
        this.placeHolderView = placeHolderView;
        this.rvTransactions = rvTransactions;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_office without a parent; the caller attaches the returned root.
     */
    public static OfficeLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_office with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static OfficeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and not
        // parent; bind needs that root to cast it. When attachToParent is true, parent must not be
        // null, or addView fails.
        View view = inflater.inflate(R.layout.fragment_office, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_office; throws naming the first id
     * that is missing.
     */
    public static OfficeLayoutBinding bind(View view) {
        // Each lookup throws if its id is missing. Each cast assumes the view in fragment_office
        // has the expected type, or it throws ClassCastException.
        ConstraintLayout containerFinance = (ConstraintLayout) ViewBinder.requireChildViewById(view, R.id.container_finance);
        TextView subtitleText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_balance);
        TextView titleText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_limit);
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBinder.requireChildViewById(view, R.id.progress_limit);
        MaterialButton btnDeposit = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_deposit);
        MaterialButton btnWithdraw = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_withdraw);
        MaterialButton btnDepositEpos = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_deposit_epos);
        MaterialButton actionFirst = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_hsitory);
        MaterialButton actionSecond = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_transaction_epos);
        TextView placeHolderView = (TextView) ViewBinder.requireChildViewById(view, R.id.text_empty_transaction);
        RecyclerView rvTransactions = (RecyclerView) ViewBinder.requireChildViewById(view, R.id.recycler_transaction);
        // The inflated view is the layout's root, so it is cast to SwipeRefreshLayout. A root of
        // any other type throws here.
        return new OfficeLayoutBinding((SwipeRefreshLayout) view, (SwipeRefreshLayout) view, containerFinance, subtitleText, titleText, progressIndicator, btnDeposit, btnWithdraw, btnDepositEpos, actionFirst, actionSecond, placeHolderView, rvTransactions);
    }
}
