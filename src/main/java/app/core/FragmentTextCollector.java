/*
 * Flow collector that feeds emitted strings into a CashierProfileFragment. Mode 0 writes each
 * value into the binding's valueText, and any other mode passes the value as the toolbar title to
 * configureToolbar$default.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.lorrabex.office.presentation.CashierProfileFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FragmentTextCollector implements FlowCollector {
    public final int mode;
    public final CashierProfileFragment fragment;

    public FragmentTextCollector(CashierProfileFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                ViewProvider viewProvider = this.fragment.getBinding();
                // Throws if the fragment's binding is null, so emissions must stop once the
                // fragment's view is gone.
                Intrinsics.checkNotNull(viewProvider);
                ((CashierProfileBinding) viewProvider).valueText.setText(str);
                return Unit.INSTANCE;
            default:
                String it = (String) obj;
                BaseBindingFragment.configureToolbar$default(this.fragment, it, null, null, false, null, true, null, null, null, 478);
                return Unit.INSTANCE;
        }
    }
}
