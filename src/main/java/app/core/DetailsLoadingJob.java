/*
 * Coroutine body that gets the NotificationViewModel from the details' viewModel holder and
 * launches a LoadFlowContinuation in that view model's viewModelScope. It returns without
 * suspending. The launched coroutine runs on its own and is cancelled when the view model's scope
 * is cancelled.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails;

public final class DetailsLoadingJob extends SuspendLambdaBase implements Function2 {
    public final NotificationDetails details;

    public DetailsLoadingJob(NotificationDetails notificationDetails, Continuation resumeCallback) {
        super(2, resumeCallback);
        this.details = notificationDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumeCallback) {
        // Makes a new instance bound to the same details and the given continuation; the scope
        // argument is ignored.
        return new DetailsLoadingJob(this.details, resumeCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DetailsLoadingJob detailsLoadingJob = (DetailsLoadingJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        detailsLoadingJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        NotificationViewModel notificationViewModel = (NotificationViewModel) this.details.viewModel.getValue();
        // The default mask 3 leaves the context and start mode at their defaults;
        // LoadFlowContinuation gets a null completion as its second argument.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(notificationViewModel), null, null, new LoadFlowContinuation(notificationViewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
