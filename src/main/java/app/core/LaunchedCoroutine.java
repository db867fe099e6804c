/*
 * Coroutine body that takes a TaggedReceiver as its receiver and passes the stored LogTag and name
 * to its accept method once. It completes without suspending.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class LaunchedCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * Set only by create on the new instance; invokeSuspend casts it to TaggedReceiver, so the
     * receiver passed in must be one.
     */
    public Object scope;
    public final String name;
    public final LogTag target;

    public LaunchedCoroutine(LogTag logTag, String name, Continuation resumeCallback) {
        super(2, resumeCallback);
        this.target = logTag;
        this.name = name;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumeCallback) {
        LaunchedCoroutine launchedCoroutine = new LaunchedCoroutine(this.target, this.name, resumeCallback);
        launchedCoroutine.scope = obj;
        return launchedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike create, which accepts any Object, invoke first casts its first argument to
        // TaggedReceiver.
        LaunchedCoroutine launchedCoroutine = (LaunchedCoroutine) create((TaggedReceiver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before accept is called.
        ResultKt.throwOnFailure(obj);
        ((TaggedReceiver) this.scope).accept(this.target, this.name);
        return Unit.INSTANCE;
    }
}
