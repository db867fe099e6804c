/*
 * A singleton Kotlin function reference whose invoke casts its one argument to a LayoutInflater
 * and returns FragmentSupportMainBinding.inflate of it. The arity, owner class, name and JVM
 * signature given to the superclass describe that target for reflection and equality.
 */
package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to FragmentSupportMainBinding.inflate, for HiltBaseFragment's variant 10. */
public final class SupportMainBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SupportMainBindingInflater INSTANCE = new SupportMainBindingInflater(1, FragmentSupportMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/FragmentSupportMainBinding;", 0);

    public SupportMainBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        // An argument that is not a LayoutInflater fails here with ClassCastException.
        return FragmentSupportMainBinding.inflate((LayoutInflater) inflater);
    }
}
