/*
 * Suspend lambda bound to a PickerDialogFragment. When it runs, it launches the fragment's
 * secondLauncher with a camera config for the DEFAULT mode. It never suspends: invoke builds a
 * fresh instance through create and runs its body at once.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TaskCollector extends SuspendLambda implements Function2 {
    public final PickerDialogFragment owner;

    public TaskCollector(PickerDialogFragment pickerDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = pickerDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskCollector(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // create ignores the first argument, and invoke discards the body's return value and
        // yields Unit.
        TaskCollector taskCollector = (TaskCollector) create(obj, continuation);
        Unit unit = Unit.INSTANCE;
        taskCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, so a failed resume never reaches the
        // launch.
        ResultKt.throwOnFailure(obj);
        PickerDialogFragment pickerDialogFragment = this.owner;
        CameraLaunchConfig value = Checks.createLaunchConfig(CameraLaunchMode.DEFAULT);
        pickerDialogFragment.secondLauncher.launch(value);
        return Unit.INSTANCE;
    }
}
