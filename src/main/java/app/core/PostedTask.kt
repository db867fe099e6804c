/*
 * Runs one small deferred action chosen by an integer selector on a target object, so a single
 * Runnable class can be posted to a handler or executor for many different jobs. run casts target
 * to the class that the selector expects, and a mismatched pair throws ClassCastException; every
 * selector outside 0 to 28, negatives included, is handled as a surface-texture holder. The
 * actions include recreating an activity, counting down a signal, unregistering a receiver,
 * resetting a bandwidth estimator, saving a queue to SharedPreferences, settling a side sheet, and
 * loading an emoji font. The task keeps no state of its own beyond its two constructor values, so
 * running the same instance twice repeats its action.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.media3.ui.PlayerView
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io.CharSource
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager

import java.io.BufferedReader
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class PostedTask(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val c = target as Activity
                // A finishing activity is left alone; nothing is recreated.
                if (!c.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 on, the platform recreate is used directly.
                    if (sdk >= 28) {
                        c.recreate()
                    } else {
                        // On API 26 and 27 the activity is relaunched through the main thread by reflection.
                        val relaunchOnly = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityRecreator.relaunchMethod
                        var recreated = false
                        // On API 26 and 27 the relaunch method must be available. On every API
                        // level at least one of the two stop-activity methods must be present,
                        // otherwise the fallback recreate below is used.
                        if ((!relaunchOnly || relaunchMethod != null) &&
                            (ActivityRecreator.stopActivityMethod != null || ActivityRecreator.stopActivityLegacyMethod != null)
                        ) {
                            try {
                                // The token and the activity thread are read reflectively from the
                                // activity; if either is null, recreated stays false and the
                                // fallback runs.
                                val token = ActivityRecreator.tokenField.get(c)
                                if (token != null) {
                                    val activityThread = ActivityRecreator.mainThreadField.get(c)
                                    if (activityThread != null) {
                                        val application = c.application
                                        val callbacks = RecreationCallbacks(c)
                                        // The callbacks are registered on the application before
                                        // the relaunch, so they are in place while the activity is
                                        // being recreated.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRecreator.mainHandler
                                        // This task is posted to the main handler before the
                                        // relaunch call is made.
                                        handler.post(DualTargetTask(2, callbacks, token))
                                        try {
                                            if (sdk == 26 || sdk == 27) {
                                                // The activity thread is the receiver, followed by
                                                // the token and the fixed arguments passed as shown.
                                                relaunchMethod!!.invoke(
                                                    activityThread,
                                                    token,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false
                                                )
                                            } else {
                                                c.recreate()
                                            }
                                        } finally {
                                            // Posted in finally, so this second task is queued
                                            // even when the relaunch or the recreate throws.
                                            handler.post(DualTargetTask(3, application, callbacks))
                                        }
                                        // Only reached when nothing above threw; any exception
                                        // leaves recreated false.
                                        recreated = true
                                    }
                                }
                            } catch (e: Throwable) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        // Covers every failed or skipped reflective path.
                        if (!recreated) {
                            c.recreate()
                        }
                    }
                }
            }
            1 -> {
                val c = target as CountdownSignal
                // The count only changes under the lock and only while the signal is not
                // cancelled. Nested locking on the same lock below works because JVM monitors are
                // reentrant.
                synchronized(c.lock) {
                    if (!c.isCancelled) {
                        val remaining = c.remaining - 1L
                        c.remaining = remaining
                        // Reaching exactly zero fires the signal, and going below zero records a
                        // failure instead. For example, remaining 1 becomes 0 and fires; one more
                        // run gives -1 and stores an IllegalStateException.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val illegalStateException = IllegalStateException()
                                synchronized(c.lock) {
                                    c.failure = illegalStateException
                                }
                            } else {
                                c.fire()
                            }
                        }
                    }
                }
            }
            2 -> {
                val c = target as ReceiverRegistration
                (c.context as Context).unregisterReceiver(c.receiver as NoisyReceiver)
            }
            3 -> {
                val c = target as NoisyReceiver
                // The player is only updated while the registration still reports itself
                // registered.
                if (c.registration.isRegistered) {
                    c.listener.player.updatePlayWhenReady(3, false)
                }
            }
            4 -> {
                val c = target as MonthCalendarLayoutManager
                (c.F.adapter as MonthCalendarAdapter).o()
            }
            5 -> {
                CalendarView.r0(target as CalendarView)
            }
            6 -> {
                (target as CarouselLayoutManager).p0()
            }
            7 -> {
                CharSource.a(target as BufferedReader)
            }
            8 -> {
                val c = target as VisibilityController
                c.update(true)
            }
            9 -> {
                val c = target as PendingRunnableHolder
                val pending = c.pending
                // The pending runnable is cleared only after it returns, so if it throws it stays
                // set.
                if (pending != null) {
                    pending.run()
                    c.pending = null
                }
            }
            10 -> {
                val c = target as BatchProcessor
                BatchProcessor.drain(c)
            }
            11 -> {
                val c = target as PlaybackAnalytics
                // The event is sent before the listener set is released.
                c.sendEvent(c.currentEventTime(), 1028, AnalyticsEventTask(3))
                c.listeners.release()
            }
            12 -> {
                val c = target as UsageTimer
                // The threshold is 300000 ms: at 300000 the session is flagged and the counter
                // reset to 0, while at 299999 nothing happens.
                if (c.elapsedMs >= 300000L) {
                    (c.session.state as PlaybackFlags).needsSync = true
                    c.elapsedMs = 0L
                }
            }
            13 -> {
                (target as androidx.media3.ui.a_2).d(false)
            }
            14 -> {
                val c = target as DropdownIconHelper
                val isPopupShowing = c.textView.isPopupShowing
                // The current popup state is passed on and then kept as the last seen value.
                c.updatePopupState(isPopupShowing)
                c.wasPopupShowing = isPopupShowing
            }
            15 -> {
                val c = target as PlayerInternals
                // A fresh audio session id is stored in the shared state first, then handed to the
                // state's task queue through a ValueTask.
                val audioSessionId: Int = SystemHelpers.audioManager(c.context).generateAudioSessionId()
                val state = c.audioState
                state.fifth = audioSessionId
                val task = ValueTask(3, state, audioSessionId)
                (state.second as TaskQueue).post(task)
            }
            16 -> {
                loadEmojiCompat()
            }
            17 -> {
                val c = target as RestorableComponent
                val owner = c.owner
                val pendingState = c.pendingState
                // Restores the saved state once and then drops it, so a second run passes null.
                owner.savedStateController.restore(pendingState)
                c.pendingState = null
            }
            18 -> {
                for (entry in (target as androidx.fragment.app.a_2).o as ArrayList<TransactionEntry>) {
                    // Each entry is only touched; nothing else is done with it.
                    entry.javaClass
                }
            }
            19 -> {
                val c = target as CallbackTrigger
                // fired is set before the callback runs, so it is true even when there is no
                // callback or the callback throws.
                c.fired = true
                val callback = c.callback
                if (callback != null) {
                    (callback as NoArgCallback).invoke()
                }
            }
            20 -> {
                val c = target as MonthCalendarAdapter
                c.o()
            }
            21 -> {
                val c = target as NetworkTypeNotifier
                val listener = c.listenerRef.get() as NetworkTypeListener?
                if (listener != null) {
                    // The work below happens under the estimator's lock, so the type check and the
                    // reset are done together.
                    val networkType = c.observer.networkType()
                    val estimator = listener.estimator
                    synchronized(estimator) {
                        val previousType = estimator.networkType
                        // Updates only when the estimator is still at type 0 or resets on type
                        // changes, and when the type actually changed or no country code is known
                        // yet. For example, previous 0 and new 2 proceeds, while previous 2 and
                        // new 2 with a known country does nothing.
                        if ((previousType == 0 || estimator.resetOnNetworkTypeChange) &&
                            (previousType != networkType || estimator.countryCode == null)
                        ) {
                            estimator.networkType = networkType
                            // Types 0, 1 and 8 only record the new type and skip the estimate
                            // reset.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (estimator.countryCode == null) {
                                    // Prefer the network's country, then the default locale's.
                                    val context = estimator.context
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    estimator.countryCode =
                                        if (networkCountryIso != null && !TextUtils.isEmpty(networkCountryIso)) {
                                            Strings.toUpperInvariant(networkCountryIso)
                                        } else {
                                            Strings.toUpperInvariant(Locale.getDefault().country)
                                        }
                                }
                                // The estimate restarts from the initial value for the new type.
                                // The pending sample is reported with the time elapsed since its
                                // start while streams are active, and with 0 when none are.
                                estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // The elapsed milliseconds are narrowed to Int for this call.
                                estimator.notifyBandwidthSample(
                                    if (estimator.streamCount > 0) (elapsedRealtime - estimator.sampleStartTimeMs).toInt() else 0,
                                    estimator.sampleBytesTransferred,
                                    estimator.bitrateEstimate
                                )
                                // All running totals start again from now, and the sliding
                                // percentile is emptied so older samples no longer count.
                                estimator.sampleStartTimeMs = elapsedRealtime
                                estimator.sampleBytesTransferred = 0L
                                estimator.totalBytesTransferred = 0L
                                estimator.totalElapsedTimeMs = 0L
                                val percentile = estimator.slidingPercentile
                                (percentile.samples as ArrayList<*>).clear()
                                percentile.currentSortOrder = -1
                                percentile.nextSampleIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }
            22 -> {
                (target as androidx.media3.ui.j).o()
            }
            23 -> {
                (target as PlayerView).invalidate()
            }
            24 -> {
                val c = target as ProcessLifecycleTracker
                val resumedCount = c.resumedCount
                val registry = c.registry
                // Pause is sent when no activity is resumed. Stop is sent only when none is
                // started and a pause has already been sent, so with both counts at 0 the order is
                // ON_PAUSE and then ON_STOP.
                if (resumedCount == 0) {
                    c.pauseSent = true
                    registry.d(LifecycleEvent.ON_PAUSE)
                }
                if (c.startedCount == 0 && c.pauseSent) {
                    registry.d(LifecycleEvent.ON_STOP)
                    c.stopSent = true
                }
            }
            25 -> {
                (target as DeferredRefresher).refresh()
            }
            26 -> {
                `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData<*>)
            }
            27 -> {
                val c = target as ObjectBundle
                // Locking the queue keeps it from changing while it is joined.
                synchronized(c.fourth as ArrayDeque<*>) {
                    val editor = (c.first as SharedPreferences).edit()
                    val key = c.second as String
                    // Joins the queued items, each one followed by the separator.
                    val builder = StringBuilder()
                    for (item in c.fourth as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(c.third as String)
                    }
                    // For example, items a and b with separator ; are stored as a;b; under the
                    // key; commit writes the value synchronously.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            28 -> {
                val c = target as SideSheetSettler
                // The posted flag is cleared first so that another settle step can be posted.
                c.isPosted = false
                val behavior = c.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.o
                // While the drag helper is still settling, settling continues toward targetState;
                // otherwise the branch on behavior.j is taken only when it equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    c.continueSettlingToState(c.targetState)
                } else if (behavior.j == 2) {
                    behavior.x(c.targetState)
                }
            }
            else -> {
                val c = target as SurfaceTextureHolder
                val surface = c.surface
                // Listener outputs are detached from the surface before it is released, and only
                // when a surface exists.
                if (surface != null) {
                    // Iterating a CopyOnWriteArrayList uses a snapshot, so listeners added or
                    // removed meanwhile do not break the loop.
                    for (listener in c.listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        listener.output.setSurface(null)
                    }
                }
                val surfaceTexture = c.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Both references are nulled, so a repeated run finds nothing to release.
                c.surfaceTexture = null
                c.surface = null
            }
        }
    }

    /**
     * Loads the emoji font on the calling thread and reports the outcome to the target's callback.
     * When no callback is registered it returns at once without fetching. A non-zero fetch result,
     * a missing typeface or a font file that cannot be mapped becomes an exception that is
     * reported through onFailed. The callback is read again under the lock before it is used, so a
     * callback cleared during loading is not invoked. cleanUp is called on both the success path
     * and the failure path. The trace sections nest: the outer buildTypeface section encloses
     * typeface creation and metadata creation, and each section is closed in its own finally.
     */
    private fun loadEmojiCompat() {
        val c = target as EmojiFontLoader
        synchronized(c.lock) {
            if (c.callback == null) {
                return
            }
        }
        try {
            val fontInfo = c.fetchFont()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(c.lock) {
                }
            }
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = c.context
                val fonts = arrayOf<FetchedFont>(fontInfo)
                TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceFactory.impl.createTypeface(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = SystemHelpers.mapFontFile(c.context, fontInfo.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    EmojiMetadata(typeface, SystemHelpers.readMetadata(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(c.lock) {
                val callback = c.callback
                if (callback != null) {
                    callback.onLoaded(metadata)
                }
            }
            c.cleanUp()
        } catch (throwable: Throwable) {
            synchronized(c.lock) {
                val callback = c.callback
                if (callback != null) {
                    callback.onFailed(throwable)
                }
            }
            c.cleanUp()
        }
    }
}
