package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrabex.verify.R;

/**
 * Views of fragment_verification_status: the pending, rejected and verified states of the account
 * verification and the loading indicator. swipeRefresh is the root itself.
 */
public final class FragmentVerificationBinding implements ViewProvider {
    public final LayoutVerificationRejectedBinding errorState;
    public final LayoutVerificationInProgressBinding pendingState;
    public final ProgressBar progress;
    public final SwipeRefreshLayout root;
    public final LayoutVerificationSuccessBinding successState;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentVerificationBinding(SwipeRefreshLayout root, SwipeRefreshLayout swipeRefresh, LayoutVerificationInProgressBinding pendingState, LayoutVerificationRejectedBinding errorState, LayoutVerificationSuccessBinding successState, ProgressBar progress) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.pendingState = pendingState;
        this.errorState = errorState;
        this.successState = successState;
        this.progress = progress;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_verification_status without a parent; the caller attaches the returned root.
     */
    public static FragmentVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_verification_status with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static FragmentVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_verification_status, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_verification_status; throws naming the first id
     * that is missing.
     */
    public static FragmentVerificationBinding bind(View view) {
        LayoutVerificationInProgressBinding pendingState = LayoutVerificationInProgressBinding.bind(ViewBinder.requireChildViewById(view, R.id.layout_in_progress));
        LayoutVerificationRejectedBinding errorState = LayoutVerificationRejectedBinding.bind(ViewBinder.requireChildViewById(view, R.id.layout_rejected));
        LayoutVerificationSuccessBinding successState = LayoutVerificationSuccessBinding.bind(ViewBinder.requireChildViewById(view, R.id.layout_success));
        ProgressBar progress = (ProgressBar) ViewBinder.requireChildViewById(view, R.id.progress_view);
        return new FragmentVerificationBinding((SwipeRefreshLayout) view, (SwipeRefreshLayout) view, pendingState, errorState, successState, progress);
    }
}
