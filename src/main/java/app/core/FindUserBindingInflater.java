package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FindUserBinding.inflate: inflates fragment_find_user without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class FindUserBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final FindUserBindingInflater INSTANCE = new FindUserBindingInflater(1, FindUserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/FindUserBinding;", 0);

    public FindUserBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return FindUserBinding.inflate((LayoutInflater) inflater);
    }
}
