/*
 * Suspend lambda that launches an EmitEventCoroutine carrying the stored LoadState in the
 * viewModelScope of the view model returned by ChatFragment.getMainViewModel. It never suspends
 * itself: invokeSuspend starts the launch and returns Unit at once, so the emit runs later on that
 * scope.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MessageSendCoroutine extends SuspendLambdaBase implements Function2 {
    public final ChatFragment viewModel;
    public final LoadState message;

    public MessageSendCoroutine(ChatFragment chatFragment, LoadState loadState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatFragment;
        this.message = loadState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageSendCoroutine(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the given continuation and runs its
        // body right away.
        MessageSendCoroutine messageSendCoroutine = (MessageSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        messageSendCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        DownloadViewModel mainViewModel = ChatFragment.getMainViewModel(this.viewModel);
        LoadState message = this.message;
        Intrinsics.checkNotNullParameter(message, "message");
        // Running in the view model's scope means the emit is cancelled once that view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitEventCoroutine(mainViewModel, message, null));
        return Unit.INSTANCE;
    }
}
