/*
 * Forwards media load and format events to listeners through two MediaSink objects, one bound to
 * each of the host's primary and secondary event handlers. Each callback first calls updateSinks
 * to match the sinks to the event's window index and period id. It then builds a task from the
 * event data and dispatches it on the primary sink. Sinks are kept and rebuilt only when the
 * window index or the id changes.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class EventForwarder implements EventListener, StreamListener {

    public final SessionHost host;

    /**
     * Starts at window 0 with no period id, and updateSinks replaces it rather than changing it.
     */
    public MediaSink primarySink;

    public MediaSink secondarySink;

    public EventForwarder(SessionHost host) {
        this.host = host;
        this.primarySink = new MediaSink(host.primaryEvents.handler, 0, null);
        this.secondarySink = new MediaSink(host.secondaryEvents.handler, 0, null);
    }

    public final MediaTimes adjustMediaTimes(MediaTimes times) {
        long start = times.startTime;
        long end = times.endTime;
        return (start == start && end == end) ? times : new MediaTimes(times.type, times.flags, start, end);
    }

    public final void updateSinks(int windowIndex, ExoCommand mediaPeriodId) {
        SessionHost host = this.host;
        ExoCommand periodId;
        // A null mediaPeriodId stays null, and Objects.equals below compares it as null.
        if (mediaPeriodId != null) {
            Object currentId = host.timeline.currentId;
            Object id = mediaPeriodId.id;
            // The id the timeline currently holds is reported under the placeholder id.
            periodId = mediaPeriodId.withId(currentId != null && currentId.equals(id) ? SessionDefaults.UNSET_ID : id);
        } else {
            periodId = null;
        }
        MediaSink mediaSink = this.primarySink;
        // Both sinks are checked separately. For example, after an event for window 0 with no id,
        // an event for window 2 rebuilds both, while a repeat for window 0 reuses them.
        if (mediaSink.windowIndex != windowIndex || !Objects.equals(mediaSink.id, periodId)) {
            this.primarySink = new MediaSink(host.primaryEvents.handler, windowIndex, periodId);
        }
        MediaSink mediaSink2 = this.secondarySink;
        if (mediaSink2.windowIndex == windowIndex && Objects.equals(mediaSink2.id, periodId)) {
            return;
        }
        this.secondarySink = new MediaSink(host.secondaryEvents.handler, windowIndex, periodId);
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, ExoCommand mediaPeriodId, MediaTimes mediaLoadData) {
        updateSinks(windowIndex, mediaPeriodId);
        MediaSink sink = this.primarySink;
        MediaTimes times = adjustMediaTimes(mediaLoadData);
        sink.dispatch(new IndexedTask(6, sink, times));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, ExoCommand mediaPeriodId, LoadEventInfo loadEventInfo, MediaTimes mediaLoadData) {
        updateSinks(windowIndex, mediaPeriodId);
        MediaSink sink = this.primarySink;
        MediaTimes times = adjustMediaTimes(mediaLoadData);
        // The trailing 1 here and the 0 in onLoadCompleted are the only difference between these
        // two dispatches.
        sink.dispatch(new LoadEventTask(sink, loadEventInfo, times, 1));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, ExoCommand mediaPeriodId, LoadEventInfo loadEventInfo, MediaTimes mediaLoadData) {
        updateSinks(windowIndex, mediaPeriodId);
        MediaSink sink = this.primarySink;
        MediaTimes times = adjustMediaTimes(mediaLoadData);
        sink.dispatch(new LoadEventTask(sink, loadEventInfo, times, 0));
    }

    @Override
    public final void onLoadError(int windowIndex, ExoCommand mediaPeriodId, LoadEventInfo loadEventInfo, MediaTimes mediaLoadData, IOException iOException, boolean z) {
        updateSinks(windowIndex, mediaPeriodId);
        MediaSink sink = this.primarySink;
        MediaTimes times = adjustMediaTimes(mediaLoadData);
        // The exception and the final flag are passed through unchanged along with the load info.
        sink.dispatch(new LoadErrorTask(sink, loadEventInfo, times, iOException, z));
    }

    @Override
    public final void onBytesLoaded(int windowIndex, ExoCommand mediaPeriodId, LoadEventInfo loadEventInfo, MediaTimes mediaLoadData, int bytes) {
        updateSinks(windowIndex, mediaPeriodId);
        MediaSink sink = this.primarySink;
        MediaTimes times = adjustMediaTimes(mediaLoadData);
        sink.dispatch(new LoadProgressTask(sink, loadEventInfo, times, bytes));
    }
}
