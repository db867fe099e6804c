/*
 * Carries a type code chosen at construction, plus an untyped target and payload. run switches on
 * the code, casts both to the classes that branch expects, and performs one action. A mismatched
 * cast throws ClassCastException at run time, not at construction. Codes 0 through 8 have their
 * own branches. Any other code treats the target as a ViewTagSetter and the payload as a View
 * array.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.room.TransactionExecutor;

import com.lorrabex.base.R;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Runs one of several deferred actions, selected by type.
public final class TaskRunnable implements Runnable {

    /**
     * Both fields are cast in run according to type, so what they hold changes with each code.
     */
    public final Object payload;
    public final Object target;

    public final int type;

    public TaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {

            case 0:
                PlayerView.a((PlayerView) target, (Bitmap) payload);
                break;

            case 1:
                PlaybackController controller = (PlaybackController) target;
                Timeline timeline = (Timeline) payload;
                // Without a player, the controller keeps the incoming timeline. With one, it
                // stores a new TimeUnsetPosition built from the fixed constant instead.
                controller.pendingTimeline = controller.player == null ? timeline : new TimeUnsetPosition(-9223372036854775807L);
                controller.durationUs = timeline.getDurationUs();
                int flag = 0;
                // The flag is set only when the controller is not prepared and the timeline's
                // duration equals that same constant. The flag selects playbackState 7 and marks
                // the wait, and otherwise the state is 1.
                if (!controller.isPrepared && timeline.getDurationUs() == -9223372036854775807L) {
                    flag = 1;
                }
                controller.isWaitingForDuration = flag != 0;
                controller.playbackState = flag != 0 ? 7 : 1;
                // Attached controllers hand the duration, timeline and flag to timelineUpdater.
                // Detached ones only recompute their own state.
                if (controller.isAttached) {
                    controller.timelineUpdater.update(controller.durationUs, timeline, flag != 0);
                } else {
                    controller.updateState();
                }
                break;

            case 2:
                int anim = R.anim.slide_out_top;
                SnackbarHelper smh = (SnackbarHelper) target;
                Animation animation = AnimationUtils.loadAnimation(smh.activity, anim);
                ConstraintLayout tv = (ConstraintLayout) payload;
                tv.startAnimation(animation);
                // The end action receives the helper and the same layout that slides out.
                AnimationEndAction r = new AnimationEndAction(1, smh, tv);
                animation.setAnimationListener(new AnimationEndListener(r, 2));
                break;
            case 3:
                ((FontResultHandler) target).onFontLoaded((Typeface) payload);
                break;

            case 4:
                VideoSurfaceHolder holder = (VideoSurfaceHolder) target;
                SurfaceTexture surfaceTexture1 = holder.surfaceTexture;
                Surface surface1 = holder.surface;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                // The holder's fields switch to the new texture and its wrapping Surface before
                // any player does.
                Surface surface = new Surface(surfaceTexture);
                holder.surfaceTexture = surfaceTexture;
                holder.surface = surface;
                // Iterating the CopyOnWriteArrayList walks a snapshot, so listeners added or
                // removed meanwhile do not cause ConcurrentModificationException.
                for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) holder.listeners) {
                    entry.player.setVideoSurface(surface);
                }
                // The old texture and surface are released only after every listed player has
                // moved to the new surface. On the first call both old values are null, so nothing
                // is released.
                if (surfaceTexture1 != null) {
                    surfaceTexture1.release();
                }
                if (surface1 != null) {
                    surface1.release();
                }
                break;

            case 5:
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) payload);
                break;

            case 6:
                UserMetadata.b((UserMetadata) target, (List) payload);
                break;

            case 7:
                PlaybackEventHandler eventHandler = (PlaybackEventHandler) target;
                eventHandler.getClass();
                int notFound = BinarySearch.NOT_FOUND;
                Player player = eventHandler.entry.player;
                Tracks tracks = (Tracks) payload;
                // Tracks are stored on the player before event 25 is sent, so listeners that read
                // player.tracks see the new value.
                player.tracks = tracks;
                TracksChangedEvent e = new TracksChangedEvent(tracks);
                player.listeners.sendEvent(25, e);
                break;

            case 8:
                eventHandler = (PlaybackEventHandler) target;
                CallbackLock callbackLock = (CallbackLock) payload;
                eventHandler.getClass();
                // Synchronizes with any thread holding the lock before dispatching.
                synchronized (callbackLock) {
                }
                ListenerEntry entry2 = eventHandler.entry;
                int notFoundValue = BinarySearch.NOT_FOUND;
                // The snapshot is built from the session's current command and dispatched with
                // code 1020. The EventTask receives the same snapshot and the lock.
                PlayerSession session = entry2.player.session;
                StateSnapshot state = session.createSnapshot((ExoCommand) session.commandHolder.command);
                session.dispatch(state, 1020, new EventTask(state, callbackLock, 8));
                break;

            default:
                ViewTagSetter tagSetter = (ViewTagSetter) target;
                int timestampKey = tagSetter.timestampKey;
                View[] newValues = (View[]) payload;
                // A key of -1 turns that step off. Each view gets its own System.nanoTime()
                // reading, so the stamps rise slightly along the array.
                if (timestampKey != -1) {
                    for (View v : newValues) {
                        v.setTag(tagSetter.timestampKey, System.nanoTime());
                    }
                }
                // Clearing runs after stamping, so if both keys are equal, every view ends with a
                // null tag.
                if (tagSetter.clearKey != -1) {
                    int length = newValues.length;
                    for (int i = 0; i < length; i++) {
                        View v2 = newValues[i];
                        v2.setTag(tagSetter.clearKey, null);
                    }
                }
                break;
        }
    }

}
