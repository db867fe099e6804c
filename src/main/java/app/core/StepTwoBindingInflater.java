package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentVerificationStepTwoBinding.inflate: inflates fragment_verification_step_two without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class StepTwoBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final StepTwoBindingInflater INSTANCE = new StepTwoBindingInflater(1, FragmentVerificationStepTwoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/FragmentVerificationStepTwoBinding;", 0);

    public StepTwoBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return FragmentVerificationStepTwoBinding.inflate((LayoutInflater) inflater);
    }
}
