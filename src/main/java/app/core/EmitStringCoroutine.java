/*
 * A two-argument coroutine body that logs a fixed message under CoroutineLogTags.TAG through the
 * CoroutineScope it is started with. create copies the message into a fresh instance bound to that
 * scope. invoke builds such an instance and runs its body right away. invokeSuspend never
 * suspends.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitStringCoroutine extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final String message;

    public EmitStringCoroutine(String message, Continuation continuat) {
        super(2, continuat);
        this.message = message;
    }

    @Override
    public final Continuation create(Object object, Continuation continuat) {
        EmitStringCoroutine entry = new EmitStringCoroutine(this.message, continuat);
        entry.scope = object;
        return entry;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        EmitStringCoroutine entry = (EmitStringCoroutine) create((CoroutineScope) object, (Continuation) object2);
        // The body's return value is dropped; invoke returns Unit whatever happens inside.
        entry.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Log.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LogTag tag = CoroutineLogTags.TAG;
        // The scope comes from create, so calling invokeSuspend on an instance that create did not
        // produce would hit a null scope.
        coroutineScope.log(CoroutineLogTags.TAG, this.message);
        return Unit.INSTANCE;
    }
}
