package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to TabsBinding.inflate: inflates fragment_notifications without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class NotificationsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final NotificationsBindingInflater INSTANCE = new NotificationsBindingInflater(1, TabsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/TabsBinding;", 0);

    public NotificationsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return TabsBinding.inflate((LayoutInflater) inflater);
    }
}
