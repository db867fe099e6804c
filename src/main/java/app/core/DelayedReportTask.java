/*
 * Runnable that reports event code 1006 through the session of its ReportSource, carrying an error
 * code and two long deltas. The event's snapshot is taken for a period picked from the session's
 * period list.
 */
package app.core;

public final class DelayedReportTask implements Runnable {
    public final ReportSource reportRunnable;
    public final int errorCode;
    public final long portDelta;
    public final long colorDelta;

    public DelayedReportTask(ReportSource reportRunnable, int errorCode, long portDelta, long colorDelta) {
        this.reportRunnable = reportRunnable;
        this.errorCode = errorCode;
        this.portDelta = portDelta;
        this.colorDelta = colorDelta;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReportSource audioUnderRunRunnable = this.reportRunnable;
        PlayerSession playerSession = audioUnderRunRunnable.session;
        PeriodHolder analyticsCollectorWrapper = playerSession.periodHolder;
        PeriodList analyticsCollectorContainer_ = (PeriodList) analyticsCollectorWrapper.periods;
        // An empty period list asks for the snapshot of a null period rather than calling the
        // picker.
        StateSnapshot playerSnapshot = playerSession.snapshotFor(analyticsCollectorContainer_.isEmpty() ? null : (MediaPeriodKey) ElementPicker.pick(analyticsCollectorContainer_));
        int i = this.errorCode;
        long j = this.portDelta;
        long j_ = this.colorDelta;
        playerSession.sendEvent(playerSnapshot, 1006, new SnapshotEvent(playerSnapshot, i, j, j_));
    }
}
