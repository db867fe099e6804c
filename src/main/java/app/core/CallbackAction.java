/*
 * Kotlin no-argument function that calls one method of an androidx.activity.a_2 owner, chosen by a
 * fixed action code, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Function0 {
    public final int action;
    public final androidx.activity.a_2 callback;

    public CallbackAction(androidx.activity.a_2 owner, int i) {
        super(0);
        this.action = i;
        this.callback = owner;
    }

    @Override
    public final Object invoke() {
        // Action 1 calls b(); action 0 and any other value call c().
        switch (this.action) {
            case 0:
                this.callback.c();
                return Unit.INSTANCE;
            case 1:
                this.callback.b();
                return Unit.INSTANCE;
            default:
                this.callback.c();
                return Unit.INSTANCE;
        }
    }
}
