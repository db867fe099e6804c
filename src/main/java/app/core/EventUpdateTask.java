/*
 * Carries three unrelated jobs, chosen by how the object was built: a Crashlytics native-component
 * callback, a delayed scheduling step and an upload bookkeeping transaction. Each entry point
 * casts the four generic fields to the types it expects, so every method needs the field types its
 * constructor call supplied. The mode field selects the scheduling variant, and the upload
 * constructor sets it to 3.
 */
package app.core;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventUpdateTask implements EventLogger, TaskScheduler, SyncTask {

    public final Object owner;

    public final Object subject;

    public final long timeValue;

    public final Object detail;

    public final int mode;

    /**
     * Upload bookkeeping form: the events, the upload context and a delay in milliseconds are what
     * execute reads.
     */
    public EventUpdateTask(EventUploader owner, Iterable binaryEvents, UploadContext compressionEncoding, long clientAndEventTimeMs) {
        this.mode = 3;
        this.owner = owner;
        this.subject = binaryEvents;
        this.detail = compressionEncoding;
        this.timeValue = clientAndEventTimeMs;
    }

    @Override // app.core.EventLogger
    public void handle(ComponentProvider provider) {
        // Expects owner and subject to hold strings and detail to hold the session data.
        CrashlyticsNativeComponentDeferredProxy.a((String) this.owner, (String) this.subject, this.timeValue, (StaticSessionData) this.detail, provider);
    }

    @Override // app.core.TaskScheduler
    public ScheduledFuture schedule(FutureCompleter completer) {
        // Mode 1 wraps subject as a Runnable; every other mode treats it as a Callable. Both run
        // on the owner's scheduled executor after timeValue, in the TimeUnit held by detail.
        switch (this.mode) {
            case 1: {
                SchedulingExecutor executor = (SchedulingExecutor) this.owner;
                ScheduledRunnableTask task = new ScheduledRunnableTask(executor, (Runnable) this.subject, completer, 1);
                long delay = this.timeValue;
                TimeUnit unit = (TimeUnit) this.detail;
                return executor.scheduledExecutor.schedule(task, delay, unit);
            }
            default: {
                SchedulingExecutor executor = (SchedulingExecutor) this.owner;
                ScheduledCallableTask task = new ScheduledCallableTask(executor, (Callable) this.subject, completer);
                long delay = this.timeValue;
                TimeUnit unit = (TimeUnit) this.detail;
                return executor.scheduledExecutor.schedule(task, delay, unit);
            }
        }
    }

    @Override // app.core.SyncTask
    public Object execute() {
        EventUploader uploader = (EventUploader) this.owner;
        SqlEventStore eventStore = (SqlEventStore) uploader.eventStore;
        Iterable iterable = (Iterable) this.subject;
        Object obj = this.detail;
        eventStore.getClass();
        // The attempt counter is updated only when there are event ids, so an empty batch changes
        // just the next request time.
        if (iterable.iterator().hasNext()) {
            eventStore.runInTransaction(new ListenerWrapper(eventStore, "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SqlEventStore.toIdList(iterable), 9));
        }
        // The next request time is now plus the delay; for example, a clock of 1,000 ms and a
        // delay of 30,000 ms store 31,000 for this upload context.
        eventStore.runInTransaction(new NextRequestTimeUpdate(uploader.clock.getTime() + this.timeValue, (UploadContext) obj));
        return null;
    }

    public EventUpdateTask(Object owner, Object subject, long timeValue, Object detail, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.subject = subject;
        this.timeValue = timeValue;
        this.detail = detail;
    }
}
