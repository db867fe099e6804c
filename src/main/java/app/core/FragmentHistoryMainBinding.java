/*
 * Holds the inflated history screen's views in typed fields, so callers reach each one without
 * searching the tree. The one-argument inflate passes a null parent to the three-argument one,
 * which inflates the layout, adds it to the parent itself when asked and hands the root to bind.
 * bind resolves each child through ViewBinder.requireChildViewById and casts it, so a layout whose
 * root or children change type fails with a ClassCastException here. getView serves the
 * ViewProvider contract.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrabex.history.R;

/**
 * Views of fragment_history: the search by player id with its clear button, the all / deposits /
 * withdrawals filters with the clear-period button shown in their place while a picked period is
 * shown (iv_close), the deposit and withdrawal totals, the export button and the list of
 * operations with its empty, error and loading states. swipeRefresh is the root itself.
 */
public final class FragmentHistoryMainBinding implements ViewProvider {
    /**
     * Bound to iv_close, not to an id of its own name.
     */
    public final ImageView btnClearPeriod;
    public final ImageView btnClearSearch;
    public final MaterialButton btnExport;
    public final MaterialButton btnFilterAll;
    public final MaterialButton btnFilterDeposit;
    public final MaterialButton btnFilterWithdraw;
    public final MaterialCardView cardDeposit;
    public final MaterialCardView cardWithdraw;
    public final EditText etSearch;
    public final ProgressBar progressView;
    /**
     * The same object as swipeRefresh, because bind passes the inflated root for both arguments.
     */
    public final SwipeRefreshLayout root;
    public final RecyclerView rvOperations;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textDepositSum;
    public final TextView textEmptyTransactions;
    public final TextView textErrorTransactions;
    public final TextView textWithdrawSum;

    /**
     * Arguments come in bind's lookup order, not the order of the fields above. Nothing is checked
     * here, so a direct caller must pass the views of one inflated fragment_history.
     */
    public FragmentHistoryMainBinding(SwipeRefreshLayout root, SwipeRefreshLayout swipeRefresh, EditText etSearch, ImageView btnClearSearch, MaterialButton btnFilterAll, MaterialButton btnFilterDeposit, MaterialButton btnFilterWithdraw, ImageView btnClearPeriod, MaterialCardView cardDeposit, TextView textDepositSum, MaterialCardView cardWithdraw, TextView textWithdrawSum, MaterialButton btnExport, TextView textEmptyTransactions, TextView textErrorTransactions, ProgressBar progressView, RecyclerView rvOperations) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.etSearch = etSearch;
        this.btnClearSearch = btnClearSearch;
        this.btnFilterAll = btnFilterAll;
        this.btnFilterDeposit = btnFilterDeposit;
        this.btnFilterWithdraw = btnFilterWithdraw;
        this.btnClearPeriod = btnClearPeriod;
        this.cardDeposit = cardDeposit;
        this.textDepositSum = textDepositSum;
        this.cardWithdraw = cardWithdraw;
        this.textWithdrawSum = textWithdrawSum;
        this.btnExport = btnExport;
        this.textEmptyTransactions = textEmptyTransactions;
        this.textErrorTransactions = textErrorTransactions;
        this.progressView = progressView;
        this.rvOperations = rvOperations;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        // Returning root also returns swipeRefresh, since both fields hold the same view.
        return this.root;
    }

    /**
     * Inflates fragment_history without a parent; the caller attaches the returned root.
     */
    public static FragmentHistoryMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied until some container attaches it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_history with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static FragmentHistoryMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because inflate would otherwise return the parent
        // instead of the inflated root that bind needs. The addView below attaches it afterwards.
        View view = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_history; throws naming the first id
     * that is missing.
     */
    public static FragmentHistoryMainBinding bind(View view) {
        // Lookups run one after another, so a missing child throws before any later one is looked
        // up and no partly filled binding is returned.
        EditText etSearch = (EditText) ViewBinder.requireChildViewById(view, R.id.et_search);
        // The clear-search button lives under btn_clear_et.
        ImageView btnClearSearch = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_clear_et);
        MaterialButton btnFilterAll = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_filter_all);
        MaterialButton btnFilterDeposit = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_filter_deposit);
        MaterialButton btnFilterWithdraw = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_filter_withdraw);
        ImageView btnClearPeriod = (ImageView) ViewBinder.requireChildViewById(view, R.id.iv_close);
        MaterialCardView cardDeposit = (MaterialCardView) ViewBinder.requireChildViewById(view, R.id.card_deposit);
        TextView textDepositSum = (TextView) ViewBinder.requireChildViewById(view, R.id.text_deposit_sum);
        MaterialCardView cardWithdraw = (MaterialCardView) ViewBinder.requireChildViewById(view, R.id.card_withdraw);
        TextView textWithdrawSum = (TextView) ViewBinder.requireChildViewById(view, R.id.text_withdraw_sum);
        // The export button lives under btn_download.
        MaterialButton btnExport = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_download);
        TextView textEmptyTransactions = (TextView) ViewBinder.requireChildViewById(view, R.id.text_empty_transactions);
        TextView textErrorTransactions = (TextView) ViewBinder.requireChildViewById(view, R.id.text_error_transactions);
        ProgressBar progressView = (ProgressBar) ViewBinder.requireChildViewById(view, R.id.progress_view);
        // The operations list lives under recycler_view.
        RecyclerView rvOperations = (RecyclerView) ViewBinder.requireChildViewById(view, R.id.recycler_view);
        // The root is cast twice, once for root and once for swipeRefresh, so fragment_history's
        // root must be a SwipeRefreshLayout.
        return new FragmentHistoryMainBinding((SwipeRefreshLayout) view, (SwipeRefreshLayout) view, etSearch, btnClearSearch, btnFilterAll, btnFilterDeposit, btnFilterWithdraw, btnClearPeriod, cardDeposit, textDepositSum, cardWithdraw, textWithdrawSum, btnExport, textEmptyTransactions, textErrorTransactions, progressView, rvOperations);
    }
}
