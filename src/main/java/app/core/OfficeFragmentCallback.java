package app.core;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrabex.office.presentation.OfficeFragment;

public final class OfficeFragmentCallback implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    public final OfficeFragment fragment;
    public final int mode;

    public OfficeFragmentCallback(OfficeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Modes 0 and 1 both refresh the fragment. Any other mode opens the E-pos payment page only when
     * token_received is true, and a missing key counts as false.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (this.mode) {
            case 0: {
                this.fragment.refreshData(true);
                return;
            }
            case 1: {
                this.fragment.refreshData(true);
                return;
            }
            default: {
                if (result.getBoolean("token_received", false)) {
                    this.fragment.navigation.navigateTo(com.lorrabex.mobcash.R.id.cashPayWebFragment, false, null);
                }
            }
        }
    }


    /**
     * Refreshes regardless of mode.
     */
    @Override
    public void onRefresh() {
        this.fragment.refreshData(true);
    }
}
