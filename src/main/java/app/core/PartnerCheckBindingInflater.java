package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to PartnerCheckBinding.inflate: inflates fragment_partner_check without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class PartnerCheckBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final PartnerCheckBindingInflater INSTANCE = new PartnerCheckBindingInflater(1, PartnerCheckBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/PartnerCheckBinding;", 0);

    public PartnerCheckBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return PartnerCheckBinding.inflate((LayoutInflater) inflater);
    }
}
