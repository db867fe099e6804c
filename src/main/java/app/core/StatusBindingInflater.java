package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentVerificationBinding.inflate: inflates fragment_verification_status without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class StatusBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final StatusBindingInflater INSTANCE = new StatusBindingInflater(1, FragmentVerificationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/FragmentVerificationBinding;", 0);

    public StatusBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return FragmentVerificationBinding.inflate((LayoutInflater) inflater);
    }
}
