package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentHistoryMainBinding.inflate: inflates fragment_history without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class HistoryBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final HistoryBindingInflater INSTANCE = new HistoryBindingInflater(1, FragmentHistoryMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/FragmentHistoryMainBinding;", 0);

    public HistoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return FragmentHistoryMainBinding.inflate((LayoutInflater) inflater);
    }
}
