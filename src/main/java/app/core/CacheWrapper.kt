/*
 * Wraps one untyped delegate object and, based on an integer type code chosen at construction,
 * serves as whichever callback or helper that delegate needs. These roles include service-binding
 * tracker, caption-descriptor parser, menu and hover handler, window-insets listener, content-info
 * builder, thumbnail query and flow source. Most methods cast delegate to the one class they
 * expect, so calling a method on an instance built for another type code throws. The secondary
 * constructors fill delegate from the type code. The companion object holds shared instances, and
 * bind and unbind rely on the lazily created type 1 instance, whose delegate is a
 * ConcurrentHashMap of connections.
 */
package app.core

import android.animation.Animator
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.AudioAttributes
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Pair
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.flowOf

/**
 * The primary constructor stores delegate as given and skips the type switch in the secondary
 * constructor. After construction, type is read again only by onItemSelected.
 */
open class CacheWrapper(
    var delegate: Any?,
    val type: Int
) : InstanceProvider, MenuCallbacks, ThumbnailQuery, ConnectionReportCallbacks, ApplyInsetsListener, InsetsCallback,
    CaptionParser, MenuHoverListener, FormatSupport, FlowSource, ContentInfoBuilder, TriggerFlowSource {

    companion object {
        /**
         * Volatile so that a thread skipping the lock in getSharedInstance still sees a fully
         * constructed instance.
         */
        @Volatile
        var secondaryInstance: CacheWrapper? = null
        val lock = Any()
        fun getSharedInstance(): CacheWrapper {
            // Double-checked locking: the outer read avoids locking once the instance exists, and
            // the inner read stops two racing threads from each creating one.
            return secondaryInstance ?: synchronized(lock) {
                // Type 1 makes the secondary constructor install a ConcurrentHashMap, which is the
                // map bind, bindWithExecutor and unbind cast delegate to.
                secondaryInstance ?: CacheWrapper(type = 1).also {
                    secondaryInstance = it
                }
            }
        }

        /**
         * Type 2 leaves delegate null, so any method that casts delegate fails on this instance.
         */
        val defaultInstance: CacheWrapper = CacheWrapper(type = 2)

        @Volatile
        var primaryInstance: CacheWrapper? = null

        /**
         * Single-column projection passed to queryThumbnail's query.
         */
        val dataColumns = arrayOf(
            MediaStore.Video.Media.DATA
        )

        /**
         * Uses the primary constructor, so the type switch is not run and the delegate is the
         * obtained CollectionInfo itself, built as non-hierarchical.
         */
        fun ofCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): CacheWrapper {
            return CacheWrapper(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    rowCount,
                    columnCount,
                    false,
                    selectionMode
                ), 4
            )
        }
    }

    /**
     * Delegates to the primary constructor with a null delegate, then picks one by type. Any type
     * not listed, such as 4 or 8, gets an empty HashSet.
     */
    constructor(type: Int) : this(null, type) {
        when (type) {
            1 -> delegate = ConcurrentHashMap<Any, Any>()
            // no delegate for this type
            2 -> {
            }
            5 -> {
                // Both provider variants receive this wrapper. The API 26 variant is chosen only
                // on devices at that level or above.
                delegate = if (Build.VERSION.SDK_INT >= 26) {
                    NodeProviderImpl26(this)
                } else {
                    NodeProviderImpl(this)
                }
            }

            10 -> {
                delegate = AtomicBoolean(false)
            }

            13 -> delegate = SizedContainer(5)
            16 -> {
                // Empty pool that release appends recycled items to; ArrayDeque grows on demand.
                delegate = ArrayDeque<Any>(0)
            }

            else -> delegate = HashSet<Any>()
        }
    }

    /**
     * The API 29 and API 32 builder helpers are called only when DeviceInfo.sdkInt reaches those
     * levels, and the built attributes replace the null delegate.
     */
    constructor(settings: AudioSettings) : this(null, 11) {
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = DeviceInfo.sdkInt
        if (sdkInt >= 29) {
            AudioApi29.applyCapturePolicy(builder)
        }
        if (sdkInt >= 32) {
            AudioApi32.applySpatialization(builder)
        }
        delegate = builder.build()
    }

    /**
     * The repository becomes the delegate directly, which is what getFlow casts it to.
     */
    constructor(sessionRepository: CacheRepository) : this(sessionRepository, 19)

    fun getTab(i: Int): NodeInfo? {
        return null
    }

    /**
     * The setters below and build all cast delegate to ContentInfo.Builder, so they work only on
     * instances made here, and build should come after the setters.
     */
    constructor(clipData: ClipData, i: Int) : this(null, 23) {
        delegate = ContentInfoApi.newBuilder(clipData, i)
    }

    /**
     * Removes only callbacks posted with menu as their token, which is the token postCallback
     * uses, so pending hovers for other menus survive.
     */
    override fun removeCallbacks(menu: MenuModel, item: MenuEntry) {
        val j = delegate as CascadingPopup
        val myHandler = j.handler
        myHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * An error code of 0 takes the success path and requests the remote service with the client's
     * required scopes. Any other code goes to the failure listener, and the outcome is dropped if
     * no listener is set.
     */
    override fun handleResult(outcome: ConnectionOutcome) {
        val notEmpty: Boolean
        if (outcome.errorCode == 0) {
            notEmpty = true
        } else {
            notEmpty = false
        }
        val pager = delegate as ServiceClient
        if (notEmpty) {
            pager.requestRemoteService(null, pager.requiredScopes())
        } else {
            val listener = pager.failureListener
            listener?.onFailure(outcome)
        }
    }

    /**
     * Walks descriptors laid out as a tag byte, a length byte and a body. The result starts as the
     * delegate list, and each tag-134 descriptor replaces it with a fresh list, so only the last
     * such descriptor's formats are returned.
     */
    fun parseCaptions(payload: RawPayload): List<*> {
        val reader = ByteReader(payload.bytes)
        var result: List<*> = delegate as CaptionFormatList
        while (reader.bytesLeft() > 0) {
            val descriptorTag = reader.readUnsignedByte()
            val descriptorLength = reader.readUnsignedByte()
            val nextPosition = reader.position + descriptorLength
            if (descriptorTag == 134) {
                val formats = ArrayList<TrackFormat>()
                result = formats
                // The low five bits give the service count; for example, 0xE2 yields 2 entries.
                val numSvcBlocks = reader.readUnsignedByte() and 0x1F
                for (i in 0 until numSvcBlocks) {
                    val language = reader.readString(3, StandardCharsets.UTF_8)
                    val blockSize = reader.readUnsignedByte()
                    // Bit 0x80 picks the format and the low six bits give the channel. For
                    // example, 0x85 gives cea-708 on channel 5, while 0x05 gives cea-608 with
                    // channel fixed at 1.
                    val isDigital = (blockSize and 0x80) != 0
                    val mimeType: String
                    val channel: Int
                    if (isDigital) {
                        mimeType = "application/cea-708"
                        channel = blockSize and 0x3F
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    // For digital entries, bit 0x40 of this byte becomes single-byte
                    // initialization data. For example, 0x40 gives [1] and 0x00 gives [0]. The
                    // byte after it is skipped unread.
                    val lsb = reader.readUnsignedByte()
                    reader.skipBytes(1)
                    val p: List<ByteArray>?
                    if (isDigital) {
                        val isWide = (lsb and 0x40) != 0
                        p = Collections.singletonList(if (isWide) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        p = null
                    }
                    val builder = TrackFormatBuilder()
                    builder.sampleMimeType = MimeUtils.normalize(mimeType)
                    builder.language = language
                    builder.accessibilityChannel = channel
                    builder.initializationData = p
                    formats.add(TrackFormat(builder))
                }
            }
            // Jumping to the end computed from the length byte skips descriptors of other tags and
            // any unread bytes of this one.
            reader.setPosition(nextPosition)
        }

        return result
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe. Clearing payload and target first keeps
     * pooled items from holding references while they wait in the queue.
     */
    @Synchronized
    fun release(item: Recyclable) {
        item.payload = null
        item.target = null

        val adt = delegate as ArrayDeque<Recyclable>
        adt.offer(item)
    }

    /**
     * Requires the CacheRepository delegate from the repository constructor, and wraps the session
     * flow with mode 0.
     */
    suspend fun getFlow(): Any {
        val flow = (delegate as CacheRepository).sessionFlow()
        return MappedFlow(flow, 0)
    }

    /**
     * The when has no else, so the compiler requires it to cover every TriggerSource subtype. Only
     * IdSource reaches the delegate, loading through its loader and wrapping the result with mode
     * 4.
     */
    suspend fun getFlowForTrigger(c: TriggerSource, list: List<*>): Any {
        return when (c) {
            is EmptySource -> flowOf(EmptyResult)
            is ListSource -> flowOf(ListResult(list))
            is IdSource -> {
                val id = c.id
                val dependencies = delegate as TriggerDependencies
                val flow = (dependencies.loader as TriggerLoader).load(IdRequest(id))
                MappedFlow(flow, 4)
            }
        }
    }

    /**
     * Under a lock on the listener list, returns early if c already appears as the first element
     * of a pair; otherwise it creates and stores a wrapper. It then tries to register the wrapper
     * directly, and when the service is null or registration throws one of the caught exceptions,
     * it enqueues a RegisterTask instead.
     */
    fun addListener(c: MeasurementListener) {

        val client = delegate as MeasurementClient
        val shape = client.listeners
        val secretBox = synchronized(shape) {
            for (i in 0 until shape.size) {
                if (c.equals((shape[i] as Pair<*, *>).first)) {
                    return
                }
            }
            ListenerWrapper(c).also {
                shape.add(Pair(c, it))
            }
        }
        val service = client.service
        if (service != null) {
            try {
                service.registerOnMeasurementEventListener(secretBox)
                // Returning here skips the enqueue only when direct registration succeeded.
                return
            } catch (localRemoteException: RemoteException) {
            } catch (localBadParcelableException: BadParcelableException) {
            } catch (localIllegalArgumentException: IllegalArgumentException) {
            } catch (localIllegalStateException: IllegalStateException) {
            } catch (localNetworkOnMainThreadException: NetworkOnMainThreadException) {
            } catch (localNullPointerException: NullPointerException) {
            } catch (localSecurityException: SecurityException) {
            } catch (localUnsupportedOperationException: UnsupportedOperationException) {
            }
        }

        client.enqueue(
            RegisterTask(
                client,
                secretBox,
                3
            )
        )
    }

    /**
     * Null or non-image MIME types get the all-zero value and the listed image types get value 4.
     * AVIF needs API 34, and HEIC and HEIF need API 26. Any other image, or a listed one on an
     * older API, falls through to value 1; for example, image/heic on API 25 returns create(1, 0,
     * 0, 0).
     */
    fun getCapabilities(gc: TrackFormat): Int {
        val mimeType = gc.sampleMimeType
        if (mimeType == null || !MimeUtils.isImage(mimeType)) {
            return Capabilities.create(0, 0, 0, 0)
        }
        val apiVersion = DeviceInfo.sdkInt
        when (mimeType) {
            "image/jpeg" -> {
                return Capabilities.create(4, 0, 0, 0)
            }

            "image/png" -> {
                return Capabilities.create(4, 0, 0, 0)
            }

            "image/webp" -> {
                return Capabilities.create(4, 0, 0, 0)
            }

            "image/bmp" -> {
                return Capabilities.create(4, 0, 0, 0)
            }

            "image/avif" -> {
                if (apiVersion >= 34) {
                    return Capabilities.create(4, 0, 0, 0)
                }
            }

            "image/heic" -> {
                if (apiVersion >= 26) {
                    return Capabilities.create(4, 0, 0, 0)
                }
            }

            "image/heif" -> {
                if (apiVersion >= 26) {
                    return Capabilities.create(4, 0, 0, 0)
                }
            }
        }
        return Capabilities.create(1, 0, 0, 0)
    }

    /**
     * Forwards only when a callback is set on the menu view; otherwise the call is ignored.
     */
    override fun onMenuCreated(menu: MenuModel) {
        val v = delegate as ActionMenuView
        val callback = v.I
        if (callback != null) {
            callback.onMenuCreated(menu)
        }
    }

    /**
     * Returns true as soon as any menu provider handles the item. Otherwise it falls back to the
     * window callback with feature id 0, and returns false when either N or V is null.
     */
    override fun onMenuItemClick(menu: MenuModel, item: MenuItem): Boolean {
        val v = delegate as ActionMenuView
        val listener = v.N ?: return false
        val b = (listener as ToolbarMenuListener).toolbar as Toolbar
        var result = false

        // A CopyOnWriteArrayList iterator walks a snapshot, so providers added or removed during
        // the loop do not affect it.
        val n = (b.T.menuProviders as CopyOnWriteArrayList<*>).iterator()
        while (true) {
            if (n.hasNext()) {
                if ((n.next() as MenuItemHandler).handleMenuItem(item)) {
                    result = true
                    break
                }
            } else {
                result = false
                break
            }
        }
        if (result) {
            return true
        }
        val selectionListener = b.V
        return if (selectionListener != null) {
            (selectionListener as ToolbarMenuCallback).actionBar.windowCallback.onMenuItemSelected(0, item)
        } else {
            false
        }
    }

    /**
     * Cancels every pending callback, then finds menu in popupInfos by identity, and returns
     * without posting anything if it is absent. The runnable gets the next popup, or null when
     * menu is the last one, and is posted 200 ms ahead on the uptime clock with menu as token so
     * removeCallbacks can cancel it.
     */
    override fun postCallback(menu: MenuModel, item: MenuEntry) {
        val j = delegate as CascadingPopup
        val myHandler = j.handler
        myHandler.removeCallbacksAndMessages(null)
        var indexRoot: Int = -1
        val size = j.popupInfos.size
        for (i in 0 until size) {
            val info = j.popupInfos[i] as PopupInfo
            if (menu === info.menu) {
                indexRoot = i
                break
            }
        }
        if (indexRoot == -1) {
            return
        }
        var sub: PopupInfo?
        if (indexRoot + 1 < j.popupInfos.size) {
            sub = j.popupInfos[indexRoot + 1] as PopupInfo
        } else {
            sub = null
        }
        val df = HoverRunnable(this, sub, item, menu, 0)
        val newTime = SystemClock.uptimeMillis() + 200
        j.handler.postAtTime(df, menu, newTime)
    }

    /**
     * Type 8 treats the delegate as an AppBarLayout and every other type as a CoordinatorLayout.
     * Both branches return the insets unchanged.
     */
    override fun onItemSelected(view: View, insets: WindowInsetsState): WindowInsetsState {
        when (type) {
            8 -> {
                val realinset: AppBarLayout = delegate as AppBarLayout
                // Stored insets are kept only while the bar fits system windows, so turning that
                // off clears them on the next pass.
                val checkInset: WindowInsetsState? = if (realinset.fitsSystemWindows) {
                    insets
                } else {
                    null
                }

                if (realinset.i_2 != checkInset) {
                    realinset.i_2 = checkInset
                    // Drawing stays enabled only when H is set and the top inset is positive.
                    realinset.setWillNotDraw(!(realinset.H != null && realinset.topInset > 0))
                    realinset.requestLayout()
                }

                return insets
            }
            else -> {
                val layout = delegate as CoordinatorLayout

                // Work happens only when the insets object changed. B records whether there is a
                // top inset, and drawing is skipped when there is neither a top inset nor a
                // background.
                if (layout.A != insets) {
                    layout.A = insets
                    val z: Boolean = insets.topInset() > 0
                    layout.B = z
                    layout.setWillNotDraw(!z && layout.background == null)
                    val impl = insets.impl
                    if (!impl.isConsumed()) {
                        val chCount = layout.childCount

                        for (ix in 0 until chCount) {
                            val child: View = layout.getChildAt(ix)
                            if (child.fitsSystemWindows) {
                                val rlp: CoordinatorParams = child.layoutParams as CoordinatorParams
                                if (rlp.behavior != null && impl.isConsumed()) {
                                    break
                                }
                            }
                        }
                    }

                    layout.requestLayout()
                }

                return insets
            }
        }
    }

    /**
     * For a tracked connection, unbinds the mapped value and removes the map entry in finally,
     * even if unbinding throws. Untracked or unknown connections are unbound directly. In both
     * paths, the three listed exceptions are swallowed.
     */
    fun unbind(context: Context, serviceConnection: ServiceConnection) {
        if (serviceConnection !is UntrackedConnection) {
            val j = delegate as ConcurrentHashMap<ServiceConnection, ServiceConnection>
            if (j.containsKey(serviceConnection)) {
                try {
                    val serviceConnection2 = j[serviceConnection]
                    try {
                        context.unbindService(serviceConnection2 as ServiceConnection)
                    } catch (localIllegalArgumentException: IllegalArgumentException) {
                    } catch (localIllegalStateException: IllegalStateException) {
                    } catch (localNoSuchElementException: NoSuchElementException) {
                    }
                } finally {
                    j.remove(serviceConnection)
                }
                return
            }
        }
        try {
            context.unbindService(serviceConnection)
        } catch (localIllegalArgumentException2: IllegalArgumentException) {
        } catch (localIllegalStateException2: IllegalStateException) {
        } catch (localNoSuchElementException2: NoSuchElementException) {
        }
    }

    /**
     * Uses the context's class name as the label and passes no executor.
     */
    fun bind(context: Context, intent: Intent, serviceConnection: ServiceConnection, i: Int): Boolean {
        return bindWithExecutor(context, context.javaClass.name, intent, serviceConnection, i, null)
    }

    fun bindWithExecutor(
        context: Context?,
        str: String,
        intent: Intent,
        serviceConnection: ServiceConnection,
        i: Int,
        executor: Executor?
    ): Boolean {

        var bindService = false
        val componentName = intent.component
        if (componentName != null) {
            val packageName = componentName.packageName
            // result is not used; the stopped-package check runs for every package
            "com.google.android.gms" == packageName
            try {
                // When this flag bit is set on the target package, binding is skipped and false is
                // returned. A missing package is ignored and binding continues.
                if ((PackageInspector.of(context).applicationInfo(0, packageName).flags and 2097152) != 0) {
                    return false
                }
            } catch (name: PackageManager.NameNotFoundException) {
            }
        }
        if (serviceConnection !is UntrackedConnection) {
            val j = delegate as ConcurrentHashMap<ServiceConnection, ServiceConnection>
            // Records the connection before binding. The finally block removes it whenever the
            // bind returned false or threw, and the two-argument remove deletes it only while it
            // still maps to this same connection.
            val putIfAbsent = j.putIfAbsent(serviceConnection, serviceConnection)
            if (putIfAbsent != null && serviceConnection !== putIfAbsent) {
                String.format(
                    "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                    serviceConnection,
                    str,
                    intent.action
                )
            }
            try {
                // The executor overload is used only on API 29+ when an executor was supplied;
                // otherwise the flag-based overload is used.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bindService = context!!.bindService(
                        intent,
                        i,
                        executor,
                        serviceConnection
                    )
                } else {
                    bindService = context!!.bindService(intent, serviceConnection, i)
                }

                return bindService

            } finally {
                if (!bindService) {
                    j.remove(serviceConnection, serviceConnection)
                }
            }
        }
        // Untracked connections bind the same way but without any map bookkeeping.
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            bindService =
                context!!.bindService(intent, i, executor, serviceConnection)
        } else {
            bindService = context!!.bindService(intent, serviceConnection, i)
        }
        return bindService

    }

    override fun onApplyInsets(view: View?, insets: WindowInsetsState, padding: InsetPadding): WindowInsetsState {
        val bar: BottomAppBar = delegate as BottomAppBar
        if (bar.w0) {
            bar.D0 = insets.bottomInset()
        }
        var animateFabTranslationXY: Boolean = false
        if (bar.x0 && bar.F0 != insets.leftInset()) {
            bar.F0 = insets.leftInset()
            animateFabTranslationXY = true
        }
        var animateFabTranslationY: Boolean = false
        if (bar.y0) {
            // The previous right inset is kept so that a change can be detected after E0 is
            // overwritten.
            val horizontalInset: Int = bar.E0
            bar.E0 = insets.rightInset()
            if (horizontalInset != bar.E0) {
                animateFabTranslationY = true
            }
        }
        if (animateFabTranslationXY || animateFabTranslationY) {
            val currentAnimator: Animator? = bar.n0
            currentAnimator?.cancel()
            val currentAnimator1: Animator? = bar.m0
            currentAnimator1?.cancel()
            bar.J()
            bar.I()
        }
        return insets
    }

    /**
     * Requires a StateParts delegate, and every field is cast, so any mismatched field throws.
     */
    override fun copyState(): Any {
        val s2 = delegate as StateParts

        return CompositeState(
            s2.primary as StatePart,
            s2.secondary as StatePart,
            s2.tertiary as StatePart,
            s2.quaternary as StatePart,
            s2.firstSource as StateSource,
            s2.secondSource as StateSource,
            s2.config as StateConfig
        )
    }

    override fun setFlags(i: Int) {
        ContentInfoApi.setFlags(delegate as ContentInfo.Builder, i)
    }

    override fun setLinkUri(uri: Uri) {
        ContentInfoApi.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    override fun build(): ContentInfoHolder {
        val ob = delegate as ContentInfo.Builder
        return ContentInfoHolder(PlatformContentInfo(ob.build()))
    }

    /**
     * Looks up thumbnails whose video id equals the URI's last path segment. It returns a cursor
     * or null, and closing the cursor is left to the caller.
     */
    override fun queryThumbnail(uri: Uri): Cursor? = (delegate as ContentResolver).query(
        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
        dataColumns,
        "kind = 1 AND video_id = ?",
        arrayOf(uri.lastPathSegment),
        null
    )

    override fun setExtras(bundle: Bundle) {
        ContentInfoApi.setExtras(delegate as ContentInfo.Builder, bundle)
    }

    fun getTab2(i: Int): NodeInfo? {
        return null
    }

    fun onExtrasResult(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }
}
