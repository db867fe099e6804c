/*
 * Shared base for player navigation and several unrelated helpers, all keeping their state in the
 * single target field. The timeline, command and seek methods cast this to bz. They read its
 * current timeline, window index, repeat mode and shuffle flag, fill target as a scratch window,
 * and hand every position change to the abstract seekInternal. seekToNext and seekToPrevious find
 * the neighbouring window with nextWindowIndex or previousWindowIndex. They fall back to
 * seekToDefaultPosition when the timeline is empty, an ad is playing, or no neighbour applies.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import java.util.ArrayDeque;

import app.core.LH;
import app.core.aq;
import app.core.bz;

public abstract class PlayerBase implements PlayerControls, ComponentHost {

    /**
     * Its required type depends on the caller. PlaybackWindowState is needed for window queries,
     * ArrayDeque of PoolEntry for enqueueTask, FragmentOperation for isVisibleOnScreen and
     * ServiceContainer for release. A mismatch throws ClassCastException.
     */
    public Object target;

    public PlayerBase(Object target) {
        this.target = target;
    }

    /**
     * Each of these five getters executes throw null, which raises a NullPointerException, so a
     * value comes only from a subclass override.
     */
    @Override
    public Listener getPlaybackState() {
        throw null;
    }

    @Override
    public PlaybackSettings getPlaybackParameters() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public ReportingService getPlaybackException() {
        throw null;
    }

    @Override
    public LH getTrackSelector() {
        throw null;
    }

    /**
     * Requires target to be a PlaybackWindowState, used as the scratch window. The value is the
     * current window's duration (durationUs) in milliseconds, and seekToWithOffset clamps to it.
     */
    public long getCurrentPosition() {
        bz player = (bz) this;
        Timeline2 timeline2 = player.currentTimeline();
        // An empty timeline yields -9223372036854775807L (Long.MIN_VALUE + 1), which
        // seekToWithOffset treats as no duration and does not clamp against.
        if (timeline2.isEmpty()) return -9223372036854775807L;
        return BinarySearch.usToMs(timeline2.getWindow(player.currentWindowIndex(), (PlaybackWindowState) target, 0L).durationUs);
    }

    /**
     * Only runs checkThread and makes no seekInternal call; the navigation methods use it as their
     * fallback.
     */
    public void seekToDefaultPosition() {
        ((bz) this).checkThread();
    }

    public boolean isCommandAvailable(int i) {
        bz player = (bz) this;
        player.checkThread();
        // Returns bit i of the command flags, read after the thread check.
        return player.commandSet.commandFlags.bits.get(i);
    }

    public boolean isCurrentMediaItemDynamic() {
        bz player = (bz) this;
        Timeline2 timeline2 = player.currentTimeline();
        if (timeline2.isEmpty()) return false;
        int windowIndex = player.currentWindowIndex();
        // getWindow fills this shared scratch window, so each query overwrites the result of the
        // previous one.
        PlaybackWindowState window = (PlaybackWindowState) target;
        return timeline2.getWindow(windowIndex, window, 0L).dynamic;
    }

    public boolean isCurrentMediaItemSeekable() {
        bz player = (bz) this;
        Timeline2 timeline2 = player.currentTimeline();
        if (timeline2.isEmpty()) return false;
        int windowIndex = player.currentWindowIndex();
        PlaybackWindowState window = (PlaybackWindowState) target;
        // Returns the window's hasLiveConfiguration() result, while isCurrentMediaItemLive below
        // returns its seekable flag; the seek methods branch on these values as returned.
        return timeline2.getWindow(windowIndex, window, 0L).hasLiveConfiguration();
    }

    public boolean isCurrentMediaItemLive() {
        bz player = (bz) this;
        Timeline2 timeline2 = player.currentTimeline();
        if (timeline2.isEmpty()) return false;
        int windowIndex = player.currentWindowIndex();
        PlaybackWindowState window = (PlaybackWindowState) target;
        return timeline2.getWindow(windowIndex, window, 0L).seekable;
    }

    public boolean isVisibleOnScreen() {
        FragmentOperation operation = (FragmentOperation) target;
        View view = operation.fragment.view;
        // A fragment without a view counts as state 0.
        int currentViewVisibility = view != null ? aq.viewState(view) : 0;
        int requiredVisibility = operation.finalState;
        // True when both states are equal or neither is 2. Current 1 with required 3 gives true;
        // current 2 with required 1 gives false.
        return currentViewVisibility == requiredVisibility || (currentViewVisibility != 2 && requiredVisibility != 2);
    }

    public abstract boolean canSeek(long offset, Object object);

    public abstract DefaultInitializer createRenderer();

    public void enqueueTask(PoolEntry entry) {
        ArrayDeque<PoolEntry> queue = (ArrayDeque<PoolEntry>) target;
        // The queue holds at most 20 entries; once it is full, further entries are dropped without
        // notice.
        if (queue.size() < 20) {
            queue.offer(entry);
        }
    }

    public abstract double readDouble(long offset, Object object);

    public abstract float readFloat(long offset, Object object);

    public void release() {
        ReportingService metrics = ((ServiceContainer) target).reporting;
        // The reporting service must pass checkInitialized before release is called on it.
        ServiceContainer.checkInitialized(metrics);
        metrics.release();
    }

    public void seekToNext() {
        bz player = (bz) this;
        if (player.currentTimeline().isEmpty() || player.inAdBreak()) {
            seekToDefaultPosition();
        } else {
            int m = -1;
            
            Timeline2 timeline = player.currentTimeline();
            if (!timeline.isEmpty()) {
                int windowIndex = player.currentWindowIndex();
                player.checkThread();
                
                int repeatMode = player.currentRepeatMode;
                // Repeat mode 1 is folded to 0 for the lookup, so modes 0 and 1 give the same
                // neighbour.
                if (repeatMode == 1) repeatMode = 0;
                player.checkThread();
                
                m = timeline.nextWindowIndex(windowIndex, repeatMode, player.shuffleEnabled);
            }
            // m stays -1 for an empty timeline, and -1 is treated as no next window.
            boolean hasNextMediaItem = m != -1;

            if (hasNextMediaItem) {
                Timeline2 timeline2 = player.currentTimeline();
                int nextIndex = -1;
                if (!timeline2.isEmpty()) {
                    int currentIndex = player.currentWindowIndex();
                    player.checkThread();
                    
                    int repeatMode2 = player.currentRepeatMode;
                    if (repeatMode2 == 1) repeatMode2 = 0;
                    player.checkThread();
                    
                    nextIndex = timeline2.nextWindowIndex(currentIndex, repeatMode2, player.shuffleEnabled);
                }
                
                if (nextIndex == -1) {
                    seekToDefaultPosition();
                } else if (nextIndex == player.currentWindowIndex()) {
                    seekInternal(player.currentWindowIndex(), -9223372036854775807L, true);
                } else {
                    seekInternal(nextIndex, -9223372036854775807L, false);
                }
            } else if (isCurrentMediaItemSeekable() && isCurrentMediaItemDynamic()) {
                seekInternal(player.currentWindowIndex(), -9223372036854775807L, false);
            } else {
                seekToDefaultPosition();
            }
        }
    }

    /**
     * Receives -9223372036854775807L for a window's default position, and true as its last
     * argument only when the neighbour lookup returned the current window.
     */
    public abstract void seekInternal(int windowIndex, long positionMs, boolean isRepeatZeroSeek);

    public void seekToWithOffset(int windowIndex, long offsetMs) {
        bz player = (bz) this;
        // The target is the current position plus offsetMs, later clamped to [0, duration].
        // Position 58000 with +10000 and duration 60000 gives 60000; position 5000 with -10000
        // gives 0.
        long targetTime = player.positionMs() + offsetMs;
        
        player.checkThread();
        long duration;
        // During an ad break the bound is the playing ad's duration, read from its period through
        // adGroup and adIndex; otherwise it is the window duration returned by getCurrentPosition.
        if (player.inAdBreak()) {
            PlaybackSnapshot state = player.state;
            PeriodKey periodId = state.periodId;
            Object uid = periodId.uid;
            Timeline2 timeline = state.timeline;
            PeriodInfo period = player.scratchPeriod;
            timeline.getPeriod(uid, period);
            duration = BinarySearch.usToMs(period.durationUs(periodId.adGroup, periodId.adIndex));
        } else {
            duration = player.getCurrentPosition();
        }
        
        // An unknown duration skips the upper bound, leaving only the clamp at zero.
        if (duration != -9223372036854775807L) {
            targetTime = Math.min(targetTime, duration);
        }
        
        long finalPos = Math.max(targetTime, 0L);
        seekInternal(player.currentWindowIndex(), finalPos, false);
    }

    public void seekToPrevious() {
        bz player = (bz) this;
        if (player.currentTimeline().isEmpty() || player.inAdBreak()) {
            seekToDefaultPosition();
        } else {
            int prev = -1;
            
            Timeline2 timeline = player.currentTimeline();
            if (!timeline.isEmpty()) {
                int windowIndex = player.currentWindowIndex();
                player.checkThread();
                
                int r = player.currentRepeatMode;
                if (r == 1) r = 0;
                player.checkThread();
                
                prev = timeline.previousWindowIndex(windowIndex, r, player.shuffleEnabled);
            }
            boolean hasPrev = prev != -1;

            // When the window reports hasLiveConfiguration but not seekable, the position
            // threshold is not consulted and the previous window, if any, is chosen directly.
            if (isCurrentMediaItemSeekable() && !isCurrentMediaItemLive()) {
                if (hasPrev) {
                    Timeline2 timeline3 = player.currentTimeline();
                    int prevIndex = -1;
                    if (!timeline3.isEmpty()) {
                        int currentIndex = player.currentWindowIndex();
                        player.checkThread();
                        
                        int r2 = player.currentRepeatMode;
                        if (r2 == 1) r2 = 0;
                        player.checkThread();
                        
                        prevIndex = timeline3.previousWindowIndex(currentIndex, r2, player.shuffleEnabled);
                    }
                    
                    if (prevIndex == -1) {
                        seekToDefaultPosition();
                    } else if (prevIndex == player.currentWindowIndex()) {
                        seekInternal(player.currentWindowIndex(), -9223372036854775807L, true);
                    } else {
                        seekInternal(prevIndex, -9223372036854775807L, false);
                    }
                } else {
                    seekToDefaultPosition();
                }
            } else {
                boolean withinThreshold = false;
                // Otherwise the previous window is chosen only when one exists and the position is
                // at most previousThresholdMs. With a 3000 ms threshold, 2000 ms goes back a
                // window and 8000 ms restarts the current one.
                if (hasPrev) {
                    long position = player.positionMs();
                    player.checkThread();
                    withinThreshold = position <= player.previousThresholdMs;
                }
                if (withinThreshold) {
                    Timeline2 timeline2 = player.currentTimeline();
                    int prevIndex = -1;
                    if (!timeline2.isEmpty()) {
                        int currentIndex = player.currentWindowIndex();
                        player.checkThread();
                        
                        int r3 = player.currentRepeatMode;
                        if (r3 == 1) r3 = 0;
                        player.checkThread();
                        
                        prevIndex = timeline2.previousWindowIndex(currentIndex, r3, player.shuffleEnabled);
                    }
                    
                    if (prevIndex == -1) {
                        seekToDefaultPosition();
                    } else if (prevIndex == player.currentWindowIndex()) {
                        seekInternal(player.currentWindowIndex(), -9223372036854775807L, true);
                    } else {
                        seekInternal(prevIndex, -9223372036854775807L, false);
                    }
                } else {
                    // Restarts the current window at position 0 rather than at its default
                    // position.
                    seekInternal(player.currentWindowIndex(), 0L, false);
                }
            }
        }
    }

    /**
     * These abstract writers, like readDouble, readFloat and canSeek above, take an object and an
     * offset and are implemented entirely by subclasses.
     */
    public abstract void putBoolean(Object object, long offset, boolean value);

    public abstract void putByte(Object object, long offset, byte value);

    public abstract void putDouble(Object object, long offset, double value);

    public abstract void putFloat(Object object, long offset, float value);

    public PlayerBase(ServiceContainer foregroundDetector) {
        // Rejects a null container before storing it as target.
        BitmapDecoder.checkNotNull(foregroundDetector);
        this.target = foregroundDetector;
    }

    public PlayerBase(int kind) {
        switch (kind) {
            case 3:
                // Kind 3 gives a fresh PlaybackWindowState as the scratch window; any other kind
                // gives an ArrayDeque sized for the 20 entries that enqueueTask allows.
                target = new PlaybackWindowState();
                break;
            default: {
                char[] charArray = CharTable.chars;
                target = new ArrayDeque<>(20);
                break;
            }
        }
    }

    public PlayerBase(FragmentOperation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.target = operation;
    }

    /**
     * Leaves target null until a subclass or caller assigns it.
     */
    public PlayerBase() {}
}
