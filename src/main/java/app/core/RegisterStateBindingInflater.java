package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentRegisterStateBinding.inflate: inflates fragment_register_state without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class RegisterStateBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final RegisterStateBindingInflater inflater = new RegisterStateBindingInflater(1, FragmentRegisterStateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/FragmentRegisterStateBinding;", 0);

    public RegisterStateBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return FragmentRegisterStateBinding.inflate((LayoutInflater) inflater);
    }
}
