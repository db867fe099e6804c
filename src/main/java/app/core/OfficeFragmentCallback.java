package app.core;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import android.os.Bundle;

import com.lorrabex.office.presentation.OfficeFragment;

public final class OfficeFragmentCallback implements ResultCallback2, Refreshable {
    public final OfficeFragment fragment;
    public final int mode;

    public OfficeFragmentCallback(OfficeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Modes 0 and 1 both refresh the fragment. Any other mode starts the token coroutine only when
     * token_received is true, and a missing key counts as false.
     */
    @Override
    public void onResult(String requestKey, Bundle result) {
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
                    OfficeFragment officeFragment = this.fragment;
                    BuildersKt.launch$default((LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(officeFragment), null, null, new OfficeTokenCoroutine(officeFragment, null), 3, null);
                }
            }
        }
    }


    /**
     * Refreshes regardless of mode.
     */
    @Override
    public void refresh() {
        this.fragment.refreshData(true);
    }
}
