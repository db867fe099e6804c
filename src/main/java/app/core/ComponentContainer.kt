/*
 * Keeps six untyped fields whose meaning depends on the constructor that filled them, so each
 * group of methods works only on instances built by its matching constructor. Built from a
 * ComponentDescriptor, it sorts the declared dependencies into five read-only key sets and passes
 * lookups to the delegate only for declared keys. Built from Firebase app objects,
 * fillRequestBundle and sendRequest assemble a messaging request bundle and send it by RPC or
 * messenger. The period constructor backs updateTrackers and notifyIfMatched, the cashier
 * constructor backs checkUserLocation, and the companion finds the queued media period that
 * matches the player's state.
 */
package app.core

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.Location
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.WorkSource
import android.text.TextUtils
import android.util.Base64
import android.view.Surface

import com.lorrabex.core.data.api.ExceptionHandler
import com.google.android.gms.location.LocationRequest

import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class ComponentContainer : ComponentProvider {
    /**
     * Every method casts these fields to the types its own constructor stored, so calling a method
     * meant for another constructor fails at the cast.
     */
    @JvmField val directDependencies: Any?
    @JvmField var providerDependencies: Any? = null
    @JvmField var deferredDependencies: Any? = null
    @JvmField var setDependencies: Any? = null
    @JvmField var providerSetDependencies: Any? = null
    @JvmField var delegate: Any? = null

    /**
     * Each declared key ends up in exactly one set, and the
     * get/getProvider/getDeferred/getSet/getSetProvider lookups below refuse any key outside the
     * matching set.
     */
    constructor(descriptor: ComponentDescriptor, delegate: ComponentProvider?) {
        val direct = HashSet<Any?>()
        val provider = HashSet<Any?>()
        val deferred = HashSet<Any?>()
        val set = HashSet<Any?>()
        val setProvider = HashSet<Any?>()

        for (req in descriptor.dependencies as Set<DependencySpec>) {
            val injection = req.injection
            val isDirect  = injection == 0
            val isSet     = req.type == 2
            val key       = req.key
            // Branch order matters: injection 0 with type 2 is tested first, so those keys go to
            // set rather than direct; for example injection 1 with type 2 lands in setProvider,
            // and injection 1 with type 1 lands in provider.
            when {
                isDirect && isSet -> set.add(key)
                isDirect -> direct.add(key)
                injection == 2 -> deferred.add(key)
                isSet -> setProvider.add(key)
                else -> provider.add(key)
            }
        }
        // A component that publishes events may request ComponentProviderType through get even
        // though it never declared it.
        if (!descriptor.publishedEvents.isEmpty()) {
            direct.add(DependencyKey.of(ComponentProviderType::class.java))
        }

        // HashSet drops duplicate keys, and the unmodifiable wrappers stop the declared sets from
        // changing after construction.
        this.directDependencies      = Collections.unmodifiableSet(direct)
        this.providerDependencies    = Collections.unmodifiableSet(provider)
        this.deferredDependencies    = Collections.unmodifiableSet(deferred)
        this.setDependencies         = Collections.unmodifiableSet(set)
        this.providerSetDependencies = Collections.unmodifiableSet(setProvider)
        this.delegate = delegate
    }

    companion object {
        /**
         * The uids must be equal first; while an ad plays, the ad group and ad index must also
         * match; otherwise the candidate must not be an ad (adGroupIndex -1) and must share
         * nextAdGroupIndex, so a candidate with adGroupIndex 0 never matches outside ad playback.
         */
        @JvmStatic fun matchesPeriod(period: MediaPeriodId, periodUid: Any?, isPlayingAd: Boolean, adGroupIndex: Int, adIndexInAdGroup: Int, nextAdGroupIndex: Int): Boolean {
            return if (period.periodUid != periodUid) false else if (isPlayingAd) period.adGroupIndex == adGroupIndex && period.adIndexInAdGroup == adIndexInAdGroup else period.adGroupIndex == -1 && period.nextAdGroupIndex == nextAdGroupIndex
        }

        /**
         * Returns the first queued period that matches the player's current uid and ad position;
         * periodUid stays null when the timeline is empty.
         */
        @JvmStatic fun findCurrentPeriod(player: PlayerBase, queue: PeriodList, playingPeriod: MediaPeriodId?, period: PeriodWindow): MediaPeriodId? {
            val impl = player as PlayerImpl
            val timeline = impl.getCurrentTimeline()
            val windowIdx = impl.getCurrentWindowIndex()
            var periodUid: Any? = null
            if (!timeline.isEmpty()) periodUid = timeline.getUidOfWindow(windowIdx)
            // The ad group is looked up only outside ad playback on a non-empty timeline, from the
            // position in microseconds minus the window's offset within the period; in all other
            // cases it is -1.
            val nextAdGroupIndex = if (!impl.isPlayingAd() && !timeline.isEmpty())
                timeline.getPeriod(windowIdx, period, false)
                    .getPeriodIndexForPosition(BinarySearch.msToUs(impl.getCurrentPosition()) - period.windowPositionUs)
            else -1
            var i = 0
            while (i < queue.size()) {
                val candidate = queue.get(i) as MediaPeriodId
                if (matchesPeriod(candidate, periodUid, impl.isPlayingAd(), impl.getCurrentAdGroupIndex(), impl.getCurrentAdIndexInAdGroup(), nextAdGroupIndex))
                    return candidate
                i++
            }
            // The playing period is only a fallback for an empty queue; with a non-empty queue and
            // no match the result is null.
            if (queue.isEmpty() && playingPeriod != null && matchesPeriod(playingPeriod, periodUid, impl.isPlayingAd(), impl.getCurrentAdGroupIndex(), impl.getCurrentAdIndexInAdGroup(), nextAdGroupIndex))
                return playingPeriod
            return null
        }
    }

    override fun get(c: Class<*>): Any? {
        val s = DependencyKey.of(c)
        if (!(directDependencies as Set<*>).contains(s)) {
            val message = "Attempting to request an undeclared dependency $c."
            throw DependencyException(message)
        }
        val obj = (delegate as ComponentProvider).get(c)
        // The delegate's ComponentProviderType is cast but not returned; the caller receives a new
        // NoOpFactory in its place.
        return when (c) {
            ComponentProviderType::class.java -> {
                obj as ComponentProviderType
                NoOpFactory()
            }
            else -> obj
        }
    }

    override fun getSetProvider(s: DependencyKey): Provider {
        if (!(providerSetDependencies as Set<*>).contains(s)) {
            throw DependencyException("Attempting to request an undeclared dependency Provider<Set<$s>>.")
        }
        return (delegate as ComponentProvider).getSetProvider(s)
    }

    /**
     * The Class overloads build a DependencyKey and go through the same declaration check as the
     * key overloads.
     */
    override fun getProvider(c: Class<*>): Provider = getProvider(DependencyKey.of(c))

    override fun getDeferred(s: DependencyKey): Deferred {
        if (!(deferredDependencies as Set<*>).contains(s)) {
            throw DependencyException("Attempting to request an undeclared dependency Deferred<$s>.")
        }
        return (delegate as ComponentProvider).getDeferred(s)
    }

    /**
     * Each lookup checks only its own set, so a key declared only as direct is rejected here with
     * DependencyException.
     */
    override fun getProvider(s: DependencyKey): Provider {
        if (!(providerDependencies as Set<*>).contains(s)) {
            throw DependencyException("Attempting to request an undeclared dependency Provider<$s>.")
        }
        return (delegate as ComponentProvider).getProvider(s)
    }

    override fun getSet(s: DependencyKey): Set<*> {
        if (!(setDependencies as Set<*>).contains(s)) {
            throw DependencyException("Attempting to request an undeclared dependency Set<$s>.")
        }
        return (delegate as ComponentProvider).getSet(s)
    }

    override fun getDeferred(c: Class<*>): Deferred = getDeferred(DependencyKey.of(c))

    override fun get(s: DependencyKey): Any? {
        if (!(directDependencies as Set<*>).contains(s)) {
            throw DependencyException("Attempting to request an undeclared dependency $s.")
        }
        return (delegate as ComponentProvider).get(s)
    }

    /**
     * Location-check setup: checkUserLocation reads the prefs and the geo API; the LocationRequest
     * in delegate is built after PriorityValidator.validate checks the same value 100 that is
     * passed as its first argument.
     */
    constructor(dataPref: CashierPrefs, apiGeo: GeoApi, d: ConfigProvider?) {
        directDependencies    = dataPref
        providerDependencies  = apiGeo
        deferredDependencies  = d
        PriorityValidator.validate(100)
        delegate = LocationRequest(100, 60000L, Math.min(60000L, 60000L), Math.max(0L, 60000L), Long.MAX_VALUE,
            Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, true, 60000L, 0, 0, false, WorkSource(null), null)
    }

    /**
     * Stores the codec objects as given, with no checks; every one of them may be null.
     */
    constructor(codecInfo: CodecInfo?, mediaFormat: MediaFormat?, format: CodecFormat?, surface: Surface?, crypto: MediaCrypto?, controller: CodecController?) {
        directDependencies      = codecInfo
        providerDependencies    = mediaFormat
        deferredDependencies    = format
        setDependencies         = surface
        providerSetDependencies = crypto
        this.delegate = controller
    }

    /**
     * Period tracking starts with an empty queue and an empty period table; the playing, reading
     * and current periods stay null until they are assigned.
     */
    constructor(period: PeriodWindow?) {
        directDependencies   = period
        providerDependencies = RegularPeriodList.EMPTY
        deferredDependencies = StyleTable.EMPTY
    }

    /**
     * ensureNotDeleted runs before the app's context is read, and the InstanceIdRpc created here
     * is the one sendRequest uses.
     */
    constructor(b: FirebaseAppInfo, c: InstallationsStore?, e: Provider?, f: Provider?, g: Installations?) {
        b.ensureNotDeleted()
        val context = b.context
        val rpc = InstanceIdRpc(context)
        directDependencies      = b
        providerDependencies    = c
        deferredDependencies    = rpc
        setDependencies         = e
        providerSetDependencies = f
        delegate = g
    }

    /**
     * Fills the request bundle in place, and may block on installation tasks. Failures of the
     * token task are swallowed, but a failed or interrupted id task propagates to the caller.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun fillRequestBundle(s: String, s1: String, bundle: Bundle) {
        bundle.putString("scope", s1)
        bundle.putString("sender", s)
        bundle.putString("subtype", s)
        val app = directDependencies as FirebaseAppInfo
        app.ensureNotDeleted()
        bundle.putString("gmp_app_id", app.options.applicationId)
        val metadata = providerDependencies as InstallationsStore
        // Version code of Google Play services, looked up once and cached
        val gmsVersion = synchronized(metadata) {
            // A stored code of 0 means not yet looked up; if the package is missing it stays 0, so
            // the lookup runs again on the next call.
            if (metadata.gmsVersionCode == 0) {
                var packageInfo: PackageInfo?
                try {
                    packageInfo = (metadata.context as Context).packageManager.getPackageInfo("com.google.android.gms", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.toString()
                    packageInfo = null
                }
                if (packageInfo != null) {
                    metadata.gmsVersionCode = packageInfo.versionCode
                }
            }
            metadata.gmsVersionCode
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion))
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
        bundle.putString("app_ver", (providerDependencies as InstallationsStore).appVersionCode())
        val metadata1 = providerDependencies as InstallationsStore
        // The version name is loaded once under the store's lock and reused by later calls.
        val versionName = synchronized(metadata1) {
            if ((metadata1.appVersionName as String?) == null) {
                metadata1.loadAppVersionName()
            }
            metadata1.appVersionName as String?
        }
        bundle.putString("app_ver_name", versionName)
        val app1 = directDependencies as FirebaseAppInfo
        app1.ensureNotDeleted()
        val appName = app1.name
        // If SHA-1 is unavailable the placeholder is sent instead of the Base64 hash of the app
        // name.
        var nameHash = "[HASH-ERROR]"
        try {
            nameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.toByteArray(Charset.defaultCharset())), 11)
        } catch (e: NoSuchAlgorithmException) {
        }
        bundle.putString("firebase-app-name-hash", nameHash)
        try {
            // TaskUtils.await blocks the calling thread; an empty token or a failed task just
            // leaves the auth entry out.
            val token = (TaskUtils.await((delegate as InstallationsImpl).getToken()) as InstallationTokenResult).token
            if (!TextUtils.isEmpty(token)) {
                bundle.putString("Goog-Firebase-Installations-Auth", token)
            }
        } catch (e: ExecutionException) {
        } catch (e: InterruptedException) {
        }
        bundle.putString("appid", TaskUtils.await((delegate as InstallationsImpl).getId()) as String?)
        bundle.putString("cliv", "fcm-24.1.1")
        // Heartbeat entries are added only when both providers return non-null sources.
        val controller = (providerSetDependencies as Provider).get() as HeartBeatSource?
        val publisher = (setDependencies as Provider).get() as UserAgentSource?
        if (controller != null && publisher != null) {
            val source = controller as DefaultHeartBeatSource
            // Yields 3 when the storage reports a heartbeat is due, after committing today's date
            // synchronously so the next call sees it; otherwise 1, which adds no header entries.
            val type = synchronized(source) {
                val now = System.currentTimeMillis()
                val storage = source.storageProvider.get() as HeartBeatStorage
                val shouldSend = synchronized(storage) {
                    storage.shouldSendHeartBeat(now)
                }
                if (shouldSend) {
                    synchronized(storage) {
                        val date = storage.formatDate(System.currentTimeMillis())
                        storage.prefs.edit().putString("last-used-date", date).commit()
                        storage.updateStoredDate(date)
                    }
                    3
                } else {
                    1
                }
            }
            if (type != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(HeartBeatTypes.code(type)))
                bundle.putString("Firebase-Client", publisher.userAgent())
            }
        }
    }

    /**
     * Bundle-building failures come back as a failed Task rather than a thrown exception.
     */
    fun sendRequest(s: String, s1: String, bundle: Bundle): Task {
        try {
            fillRequestBundle(s, s1, bundle)
        } catch (e: InterruptedException) {
            return TaskUtils.forException(e)
        } catch (e: ExecutionException) {
            return TaskUtils.forException(e)
        }
        val d = deferredDependencies as InstanceIdRpc
        val metadata = d.metadata
        val apk = metadata.gmsVersionCode()
        val executor = ImmediateExecutor.INSTANCE
        val task: Task
        // Below 12000000 the request goes through startRpc with a retry continuation, or fails at
        // once with MISSING_INSTANCEID_SERVICE when iidImplementation() is 0; at 12000000 or above
        // it goes through the messenger client.
        if (apk < 12000000) {
            task = if (metadata.iidImplementation() != 0)
                d.startRpc(bundle).continueWithTask(executor, RpcRetryContinuation(d, bundle))
            else TaskUtils.forException(IOException("MISSING_INSTANCEID_SERVICE"))
        } else {
            val mj = MessengerClient.getInstance(d.context)
            // The id is taken and incremented under the client's lock, so concurrent requests get
            // distinct ids.
            val id = synchronized(mj) { mj.nextId++ }
            task = mj.send(MessengerRequest(id, 1, bundle, 1)).continueWith(executor, RpcResponses.EXTRACT_BUNDLE)
        }
        return task
    }

    // Rebuilds the period-to-timeline map for the queued, playing, reading and current periods.
    fun updateTrackers(timeline: Timeline2) {
        val b = StyleTable.builder()
        // With an empty queue only the three single periods are tracked, each at most once; for
        // example if two of them are A and the third is B, A is added once and B once.
        when {
            (providerDependencies as PeriodList).isEmpty() -> {
                notifyIfMatched(b, providerSetDependencies as MediaPeriodId?, timeline)
                if (!Objects.equals(delegate as MediaPeriodId?, providerSetDependencies as MediaPeriodId?))
                    notifyIfMatched(b, delegate as MediaPeriodId?, timeline)
                if (!Objects.equals(setDependencies as MediaPeriodId?, providerSetDependencies as MediaPeriodId?) && !Objects.equals(setDependencies as MediaPeriodId?, delegate as MediaPeriodId?))
                    notifyIfMatched(b, setDependencies as MediaPeriodId?, timeline)
            }
            else -> {
                var i = 0
                while (i < (providerDependencies as PeriodList).size()) {
                    notifyIfMatched(b, (providerDependencies as PeriodList).get(i) as MediaPeriodId?, timeline)
                    i++
                }
                // The period in setDependencies is added only when the queue does not already hold
                // it, so it is never mapped twice.
                if (!(providerDependencies as PeriodList).contains(setDependencies as MediaPeriodId?))
                    notifyIfMatched(b, setDependencies as MediaPeriodId?, timeline)
            }
        }
        // The new table is assigned only after building finishes, so notifyIfMatched reads the
        // previous table throughout the rebuild.
        deferredDependencies = b.build()
    }

    // Maps the period to the given timeline when it contains the period, else to its previously stored timeline.
    fun notifyIfMatched(builder: StyleTableBuilder, period: MediaPeriodId?, timeline: Timeline2) {
        // A null period is skipped and gets no entry.
        if (period == null) {
            return
        }
        // A period missing from the new timeline keeps the timeline it was mapped to before; if it
        // had none, it drops out of the table.
        if (timeline.getIndexOfPeriod(period.periodUid) != -1) {
            builder.put(period, timeline)
        } else {
            val stored = (deferredDependencies as StyleTable).get(period) as Timeline2?
            if (stored != null) {
                builder.put(period, stored)
            }
        }
    }

    fun attachResponseHandler(rj: Task): Task = rj.continueWith(SimpleExecutor(2), TaskContinuation(this, 23))

    /**
     * Returns Success whether or not the user is inside the radius; isFine reports which.
     */
    suspend fun checkUserLocation(endLongitude: Double, endLatitude: Double, startLongitude: Double, startLatitude: Double): Success {
        val results = FloatArray(1)
        // distanceBetween writes the distance in meters into results[0].
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results)
        val distance = results[0]
        val prefs = directDependencies as CashierPrefs
        // A missing radius becomes 0, so the strict check below fails for every distance and the
        // location is always sent.
        val radius = prefs.radius ?: 0
        val isFine: Boolean
        // For example 120 m against a radius of 150 passes, while the same distance against a
        // radius of 100 sends the start point.
        if (distance < radius) {
            isFine = true
        } else {
            val coordinates = Coordinates(startLatitude.toFloat(), startLongitude.toFloat())
            val geoApi = providerDependencies as GeoApi
            val handler: ExceptionHandler = geoApi.exceptionHandler
            // collect suspends until the send finishes; errors go to LocationSendErrorHandler
            // instead of being thrown here.
            flow(LocationSendFlow(handler, null, geoApi, coordinates))
                .catch(LocationSendErrorHandler(handler, null, geoApi, coordinates, 3))
                .collect()
            // The result stays false whether or not the send succeeds.
            isFine = false
        }
        return Success(UserLocationCheckResult(isFine, startLatitude, startLongitude, endLatitude, endLongitude, radius, distance))
    }
}
