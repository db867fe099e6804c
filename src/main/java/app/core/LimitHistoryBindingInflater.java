package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to LimitHistoryBinding.inflate: inflates fragment_limit_history without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class LimitHistoryBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final LimitHistoryBindingInflater FACTORY = new LimitHistoryBindingInflater(1, LimitHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/LimitHistoryBinding;", 0);

    public LimitHistoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return LimitHistoryBinding.inflate((LayoutInflater) inflater);
    }
}
