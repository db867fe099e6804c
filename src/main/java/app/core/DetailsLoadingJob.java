package app.core;

import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails;

/**
 * Two-argument coroutine body that starts the notification load for a details screen.
 */
public final class DetailsLoadingJob extends SuspendLambdaBase implements SuspendFunction2 {
    public final NotificationDetails details;

    public DetailsLoadingJob(NotificationDetails notificationDetails, ResumeCallback resumeCallback) {
        super(2, resumeCallback);
        this.details = notificationDetails;
    }

    /**
     * The receiver obj is ignored; only the details are carried over.
     */
    @Override
    public final ResumeCallback create(Object obj, ResumeCallback resumeCallback) {
        return new DetailsLoadingJob(this.details, resumeCallback);
    }

    /**
     * Runs the body on the calling thread; it never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DetailsLoadingJob detailsLoadingJob = (DetailsLoadingJob) create((CoroutineScope2) obj, (ResumeCallback) obj2);
        Unit unit = Unit.INSTANCE;
        detailsLoadingJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The view model is resolved only here, at the moment the job runs.
        NotificationViewModel notificationViewModel = (NotificationViewModel) this.details.viewModel.getValue();
        // The load is launched in the view model's scope, not in this coroutine, so this body
        // returns without waiting for it.
        CoroutineBuilders.launch(BufferConfig.viewModelScope(notificationViewModel), null, null, new LoadFlowContinuation(notificationViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
