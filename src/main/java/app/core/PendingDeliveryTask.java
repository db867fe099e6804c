/*
 * Runnable that hands a load event to the PlayerSession found as the listener of the relay's
 * handler. The pair is unpacked into its Integer and MediaPeriodKey parts.
 */
package app.core;

import android.util.Pair;

public final class PendingDeliveryTask implements Runnable {
    public final MediaEventRelay relay;
    public final Pair pair;
    public final LoadEventDetails loadEvent;
    public final MediaTimes mediaTimes;
    public final int eventCode;
    public PendingDeliveryTask(MediaEventRelay relay, Pair pair, LoadEventDetails loadEvent, MediaTimes mediaTimes, int eventCode) {
        this.relay = relay;
        this.pair = pair;
        this.loadEvent = loadEvent;
        this.mediaTimes = mediaTimes;
        this.eventCode = eventCode;
    }

    @Override
    public final void run() {
        // The listener must be a PlayerSession, or the cast throws when the task runs.
        PlayerSession playerSession_ = (PlayerSession) this.relay.handler.listener;
        Pair pair = this.pair;
        playerSession_.dispatchLoadEvent((Integer) pair.first, ((MediaPeriodKey) pair.second), this.loadEvent, this.mediaTimes, this.eventCode);
    }
}
