/*
 * Wraps another timeline and returns the same period and window data, but marks each filled
 * PlaybackPeriodState and PlaybackWindowState as a placeholder after the wrapped timeline has
 * written it.
 */
package app.core;

public final class PlaceholderTimeline extends ForwardingTimeline {
    public PlaceholderTimeline(Timeline2 timeline2) {
        super(timeline2);
    }

    @Override
    public final PlaybackPeriodState getPeriod(int i, PlaybackPeriodState periodState, boolean z) {
        super.getPeriod(i, periodState, z);
        periodState.placeholder = true;
        return periodState;
    }

    @Override
    public final PlaybackWindowState getWindow(int i, PlaybackWindowState windowState, long j) {
        super.getWindow(i, windowState, j);
        windowState.placeholder = true;
        return windowState;
    }
}
