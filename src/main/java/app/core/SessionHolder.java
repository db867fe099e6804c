/*
 * Pairs a SessionHost built from the media source options with an entry list and a lock object,
 * and exposes the host's timeline and that lock.
 */
package app.core;

import java.util.ArrayList;

public final class SessionHolder implements TimelineHolder {
   public boolean closed;
   public final ArrayList entries;
   public final Object lock;
   public int version;
   public final SessionHost store;

   public SessionHolder(ChildMediaSource options, boolean enabled) {
      this.store = new SessionHost(options, enabled);
      this.entries = new ArrayList();
      this.lock = new Object();
   }

   @Override
   public final Object getLock() {
      return this.lock;
   }

   @Override
   public final MediaTimeline getTimeline() {
      return store.timeline;
   }
}
