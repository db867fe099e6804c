/*
 * Holds the mutable description of one playback window: its media item, timing, seek and live
 * settings, and period range. setWindow overwrites every field except tag in one call. equals and
 * hashCode cover the same thirteen fields, so instances behave as value keys. A shared default uid
 * and media item are used whenever none is given, which keeps both reference fields non-null.
 */
package app.core;

import android.net.Uri;

import app.core.EG;
import app.core.GU;
import app.core.HU;
import app.core.IU;
import app.core.JU;
import app.core.LU;
import app.core.Ts0;
import app.core.VU;
import app.core.Va0;
import app.core.dm;
import app.core.xK;
import app.core.zK;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PlaybackWindowState {
    /**
     * A plain Object compared only by identity, so a window holding this uid equals only another
     * window that also holds it.
     */
    public static final Object DEFAULT_UID = new Object();
    public static final LU DEFAULT_MEDIA_ITEM;

    public Object tag;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long clockOffsetMs;
    public boolean seekable;
    public boolean dynamic;
    public HU liveConfiguration;
    public boolean placeholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public Object uid = DEFAULT_UID;
    public LU mediaItem = DEFAULT_MEDIA_ITEM;

    static {
        EG builder = new EG();
        xK iterator = zK.c;
        Va0 emptyValues = Va0.f;
        List emptyList = Collections.emptyList();
        JU requestInfo = JU.a_4;
        Uri uri = Uri.EMPTY;
        IU localConfig;
        if (uri != null) {
            localConfig = new IU(uri, emptyList, emptyValues);
        } else {
            localConfig = null;
        }
        // Built once in the static block and shared by every instance that has no media item of
        // its own.
        DEFAULT_MEDIA_ITEM = new LU("androidx.media3.common.Timeline", new GU(builder), localConfig, new HU(), VU.B, requestInfo);
        dm.t(1, 2, 3, 4, 5);
        dm.t(6, 7, 8, 9, 10);
        Ts0.A(11);
        Ts0.A(12);
        Ts0.A(13);
    }

    public final boolean hasLiveConfiguration() {
        if (this.liveConfiguration != null) {
            return true;
        }
        return false;
    }

    public final void setWindow(LU mediaItem, boolean seekable, boolean dynamic, HU liveConfiguration, long defaultPositionUs, long durationUs) {
        this.uid = DEFAULT_UID;
        // A null item falls back to the shared default, so mediaItem is never null afterwards.
        // hashCode depends on that when it calls mediaItem.hashCode.
        this.mediaItem = mediaItem != null ? mediaItem : DEFAULT_MEDIA_ITEM;
        if (mediaItem != null) {
            IU localConfig = mediaItem.b;
        }
        // All three time fields receive the same constant, Long.MIN_VALUE + 1, on every call.
        this.presentationStartTimeMs = -9223372036854775807L;
        this.windowStartTimeMs = -9223372036854775807L;
        this.clockOffsetMs = -9223372036854775807L;
        this.seekable = seekable;
        this.dynamic = dynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        // The period range is reset to the single index 0 and placeholder is cleared. Callers that
        // need other values must set them after this call, since it overwrites them.
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.placeholder = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same runtime class, not just an assignable one.
        if (obj == null || !PlaybackWindowState.class.equals(obj.getClass())) {
            return false;
        }
        PlaybackWindowState other = (PlaybackWindowState) obj;
        if (!Objects.equals(this.uid, other.uid) || !Objects.equals(this.mediaItem, other.mediaItem) || !Objects.equals(this.liveConfiguration, other.liveConfiguration) || this.presentationStartTimeMs != other.presentationStartTimeMs || this.windowStartTimeMs != other.windowStartTimeMs || this.clockOffsetMs != other.clockOffsetMs || this.seekable != other.seekable || this.dynamic != other.dynamic || this.placeholder != other.placeholder || this.defaultPositionUs != other.defaultPositionUs || this.durationUs != other.durationUs || this.firstPeriodIndex != other.firstPeriodIndex || this.lastPeriodIndex != other.lastPeriodIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based scheme over exactly the fields that equals compares, so equal
        // windows hash alike. The 961 step is 31 squared. Each long is folded to an int as value
        // XOR value>>>32; for example, 1 gives 1 and -1 gives 0.
        int hash = (this.uid.hashCode() + 217) * 31;
        hash = (this.mediaItem.hashCode() + hash) * 961;
        HU live = this.liveConfiguration;
        hash = (hash + (live == null ? 0 : live.hashCode())) * 31;
        long start = this.presentationStartTimeMs;
        long windowStart = this.windowStartTimeMs;
        long offset = this.clockOffsetMs;
        hash = ((((((hash + (int) (start ^ start >>> 32)) * 31 + (int) (windowStart ^ windowStart >>> 32)) * 31
                + (int) (offset ^ offset >>> 32)) * 31 + (this.seekable ? 1 : 0)) * 31 + (this.dynamic ? 1 : 0)) * 31
                + (this.placeholder ? 1 : 0)) * 31;
        long position = this.defaultPositionUs;
        long duration = this.durationUs;
        return ((((hash + (int) (position ^ position >>> 32)) * 31 + (int) (duration ^ duration >>> 32)) * 31
                + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31 + (int) 0L;
    }
}
