package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to CashierProfileBinding.inflate: inflates fragment_cashier_profile without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class CashierProfileBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final CashierProfileBindingInflater INSTANCE = new CashierProfileBindingInflater(1, CashierProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/CashierProfileBinding;", 0);

    public CashierProfileBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return CashierProfileBinding.inflate((LayoutInflater) inflater);
    }
}
