/*
 * Maps player positions, an int index with an optional fV id, to xr entries kept in idToEntry
 * under ids from idGenerator, and holds the current entry's id in currentKey. getOrCreatePeriod
 * scans every entry for the best match and creates and stores a new one when none matches.
 * updateFromPlayer and maybeUpdateCurrent take an l3 snapshot, move currentKey and mark entries
 * through their e and f flags; both need listener set first or requireNonNull throws.
 * lastAdvanceTime keeps the c of the last entry let go by updateLastPeriod.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import app.core.Jo0;
import app.core.Ko0;
import app.core.Lo0;
import app.core.Qq;
import app.core.Ts0;
import app.core.WU;
import app.core.XU;
import app.core.ZU;
import app.core.fV;
import app.core.l3;
import app.core.xr;

public final class SessionManager {
    public static final Qq idGenerator = new Qq(1);
    public static final Random random = new Random();
    public final Ko0 periodFactory;
    public Lo0 timelineState;
    public ZU listener;
    public final HashMap idToEntry;
    public long lastAdvanceTime;
    public String currentKey;
    public final Jo0 windowState;

    public SessionManager() {
        Ko0 playbackWindowState = new Ko0();
        this.periodFactory = playbackWindowState;
        this.windowState = new Jo0();
        this.idToEntry = new HashMap();
        this.timelineState = Lo0.a_4;
        this.lastAdvanceTime = -1L;
    }

    /**
     * c stays -1 until an entry is tied to an fV, so only an assigned value replaces
     * lastAdvanceTime; clearing currentKey leaves no current entry.
     */
    public final void updateLastPeriod(xr entry) {
        long j = entry.c;
        if (j != -1) {
            this.lastAdvanceTime = j;
        }
        this.currentKey = null;
    }

    public final xr getOrCreatePeriod(int i, fV mediaPeriodId) {
        HashMap hashMap = this.idToEntry;
        xr best = null;
        long j = Long.MAX_VALUE;
        for (xr candidate : (Collection<xr>) hashMap.values()) {
            // An unassigned entry at the same index takes the id's d as its c, but only when d is
            // at or past the owning manager's threshold: the current entry's c, or lastAdvanceTime
            // + 1 when that is missing or unassigned. Example: lastAdvanceTime 4 gives 5, so d 5
            // is taken and d 3 is not.
            if (candidate.c == -1 && i == candidate.b && mediaPeriodId != null) {
                SessionManager sessionManager = candidate.g;
                xr current = (xr) sessionManager.idToEntry.get(sessionManager.currentKey);
                long j2;
                if (current == null || (j2 = current.c) == -1) {
                    j2 = sessionManager.lastAdvanceTime + 1;
                }
                long j3 = mediaPeriodId.d;
                if (j3 >= j2) {
                    candidate.c = j3;
                }
            }
            fV mediaPeriodId2 = candidate.d;
            // With no id the index must agree; an entry without an fV needs an id whose b() is
            // false and whose d equals the entry's c; otherwise d, b and c of both fVs must agree.
            if (mediaPeriodId == null) {
                if (i != candidate.b) {
                    continue;
                }
            } else if (mediaPeriodId2 == null) {
                if (mediaPeriodId.b() || (mediaPeriodId.d != candidate.c)) {
                    continue;
                }
            } else {
                long j4 = mediaPeriodId.d;
                if (j4 != mediaPeriodId2.d) {
                    continue;
                } else if (mediaPeriodId.b != mediaPeriodId2.b) {
                    continue;
                } else if (mediaPeriodId.c != mediaPeriodId2.c) {
                    continue;
                }
            }
            // The lowest c wins and an unassigned -1 always takes over. Example: matches with c 7
            // and 5 give 5. On equal c, a later match replaces best only when both carry an fV.
            long j5 = candidate.c;
            if (j5 != -1 && j5 >= j) {
                if (j5 == j) {
                    int i2 = Ts0.a_4;
                    if (best.d != null && mediaPeriodId2 != null) {
                        best = candidate;
                    }
                }
                continue;
            }
            j = j5;
            best = candidate;
        }
        if (best == null) {
            String str = (String) idGenerator.get();
            best = new xr(this, str, i, mediaPeriodId);
            this.idToEntry.put(str, best);
        }
        return best;
    }

    public final synchronized String resolveId(Lo0 timeline, fV mediaPeriodId) {
        // The index comes from timeline.g(mediaPeriodId.a, windowState).c, which writes into the
        // shared windowState.
        return getOrCreatePeriod(timeline.g(mediaPeriodId.a, this.windowState).c, mediaPeriodId).a;
    }

    public final synchronized void updateFromPlayer(l3 stateSnapshot) {
        boolean p = stateSnapshot.b.p();
        // When stateSnapshot.b.p() is true, the current entry, if any, is let go and nothing is
        // created; currentKey must then name a stored entry.
        if (p) {
            String str = this.currentKey;
            if (str != null) {
                xr entry = (xr) this.idToEntry.get(str);
                Objects.requireNonNull(entry);
                updateLastPeriod(entry);
                return;
            }
            return;
        }
        xr previous = (xr) this.idToEntry.get(this.currentKey);
        int i = stateSnapshot.c;
        fV mediaPeriodId = stateSnapshot.d;
        this.currentKey = getOrCreatePeriod(i, mediaPeriodId).a;
        maybeUpdateCurrent(stateSnapshot);
        // When the id's b() is true, an entry for fV(d, a) is also made, unless the previous
        // current entry already had c equal to d and the same b and c in its fV.
        if (mediaPeriodId == null || !mediaPeriodId.b()) {
            return;
        }
        long j = mediaPeriodId.d;
        if (previous != null && previous.c == j) {
            fV mediaPeriodId2 = previous.d;
            if (mediaPeriodId2 != null && mediaPeriodId2.b == mediaPeriodId.b && mediaPeriodId2.c == mediaPeriodId.c) {
                return;
            }
        }
        fV mediaPeriodId3 = new fV(j, mediaPeriodId.a);
        getOrCreatePeriod(i, mediaPeriodId3);
        Objects.requireNonNull(this.listener);
    }

    public final synchronized void maybeUpdateCurrent(l3 stateSnapshot) {
        Objects.requireNonNull(this.listener);
        if (stateSnapshot.b.p()) {
            return;
        }
        fV mediaPeriodId = stateSnapshot.d;
        if (mediaPeriodId != null) {
            long j = mediaPeriodId.d;
            xr current = (xr) this.idToEntry.get(this.currentKey);
            long j2;
            if (current == null || (j2 = current.c) == -1) {
                j2 = this.lastAdvanceTime + 1;
            }
            // Example: with a current c of 8, a snapshot whose id has d 6 changes nothing.
            if (j < j2) {
                return;
            }
            xr currentAgain = (xr) this.idToEntry.get(this.currentKey);
            if (currentAgain != null && currentAgain.c == -1 && currentAgain.b != stateSnapshot.c) {
                return;
            }
        }
        xr orCreatePeriod = getOrCreatePeriod(stateSnapshot.c, stateSnapshot.d);
        if (this.currentKey == null) {
            this.currentKey = orCreatePeriod.a;
        }
        fV mediaPeriodId2 = stateSnapshot.d;
        if (mediaPeriodId2 != null && mediaPeriodId2.b()) {
            fV mediaPeriodId3 = stateSnapshot.d;
            fV mediaPeriodId4 = new fV(mediaPeriodId3.a, mediaPeriodId3.d, mediaPeriodId3.b);
            xr orCreatePeriod2 = getOrCreatePeriod(stateSnapshot.c, mediaPeriodId4);
            if (!orCreatePeriod2.e) {
                orCreatePeriod2.e = true;
                stateSnapshot.b.g(stateSnapshot.d.a, this.windowState);
                this.windowState.d(stateSnapshot.d.b);
                Math.max(0L, Ts0.P(0L) + Ts0.P(this.windowState.e));
                Objects.requireNonNull(this.listener);
            }
        }
        if (!orCreatePeriod.e) {
            orCreatePeriod.e = true;
            Objects.requireNonNull(this.listener);
        }
        // f is set once, for the current entry; listener then gets the id in j and calls to b and
        // c only when the id is null or its b() is false.
        if (!orCreatePeriod.a.equals(this.currentKey) || orCreatePeriod.f) {
            return;
        }
        orCreatePeriod.f = true;
        ZU event = this.listener;
        String str = orCreatePeriod.a;
        Objects.requireNonNull(event);
        fV mediaPeriodId5 = stateSnapshot.d;
        if (mediaPeriodId5 == null || !mediaPeriodId5.b()) {
            event.b();
            event.j = str;
            event.k = WU.y(WU.l(XU.d()));
            event.c(stateSnapshot.b, stateSnapshot.d);
        }
    }
}
