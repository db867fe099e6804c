package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentChatBinding.inflate: inflates fragment_support_messanger without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class ChatBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ChatBindingInflater INSTANCE = new ChatBindingInflater(1, FragmentChatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/FragmentChatBinding;", 0);

    public ChatBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return FragmentChatBinding.inflate((LayoutInflater) inflater);
    }
}
