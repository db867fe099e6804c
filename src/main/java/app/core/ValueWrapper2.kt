/*
 * Implements many unrelated interfaces in one class. Which one works depends on the Int `type` and
 * the untyped `delegate` that each constructor stores. Every method casts `delegate` to the type
 * it needs, so a call that does not match how the instance was built throws ClassCastException.
 * The class covers reading from an InputStream, writing protobuf fields through a CodedOutput,
 * ContentInfo accessors, menu callbacks and a thumbnail query. It also updates a UI state flow in
 * which progress only moves forward. The companion object holds a shared instance that is created
 * on first request.
 */
package app.core

import android.content.ClipData
import android.content.ContentResolver
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lorrabex.core.data.api.ExceptionHandler
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

class ValueWrapper2 : ItemEventListener, MenuCallback, ResourceConverter, StreamReader,
    TimedItemSource, ThumbnailLookup, ContentInfoSource, InsetsListener {
    /**
     * Records which constructor path filled `delegate`; toString checks it for 24.
     */
    val type: Int
    /**
     * Null for the (type, flag) constructor; otherwise the object that the matching methods cast
     * to.
     */
    var delegate: Any? = null

    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(delegate: Any?, type: Int) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * Builds the delegate from the type alone. For example, 11 gives AtomicInteger(0), 29 an empty
     * ArrayDeque, and any type not listed a MessageInfoRegistry.
     */
    constructor(type: Int) : this(null, type) {
        when (type) {
            3 -> {
                this.delegate = ArrayMessageInfo(arrayOf(MessageInfoFactories.generated, timeoutPolicy), 19)
            }
            11 -> {
                this.delegate = AtomicInteger(0)
            }
            23 -> {
                this.delegate = TimeoutWrapper(TimeSource, TimeUnit.MINUTES)
            }
            25 -> {
                this.delegate = MutableStateFlow<UiState>(UiStates)
            }
            29 -> {
                this.delegate = ArrayDeque<Any>()
            }
            else -> {
                var f: MessageInfoFactory = emptyCodec
                // If the class is absent or the reflective call throws, f stays emptyCodec and
                // construction still succeeds.
                try {
                    f = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as MessageInfoFactory
                } catch (e: Exception) {
                    // Fallback
                }
                // The registry lists CodecFactory.instance first and the reflected or fallback
                // factory second.
                val ws = arrayOf<MessageInfoFactory>(CodecFactory.instance, f)
                val registry = MessageInfoRegistry()
                registry.factories = ws
                this.delegate = registry
            }
        }
    }

    constructor(value: Boolean) : this(AtomicBoolean(value), 10)

    constructor(info: ContentInfo) : this(info, 24)

    constructor(repo: Repository, dn: Listener) : this(repo, 20)

    constructor(output: CodedOutput) : this(output, 22) {
        ProtoInternal.checkNotNull(output, "output")
        // Links the output back to this wrapper; writeGroup and writeMessage pass c.wrapper to
        // schema.writeTo, so nested fields are written through this same object.
        output.wrapper = this
    }

    constructor(s: String) : this(ByteArray(128), 13) {
        val bytes = delegate as ByteArray
        // Only strings of up to 31 characters are accepted.
        Awaiter.checkArgument(s.length < 32)
        val charCount = s.length
        // For "ab" the value is (2 + 1) * 2 = 6.
        ByteUtil.put((charCount + 1) * 2, bytes, 64)
        for (i in s.indices) {
            // Stores each character's low 8 bits at even indexes only. "ab" sets bytes[0]=97 and
            // bytes[2]=98, and the odd bytes stay 0. With 31 characters the last index is 60,
            // below the 64 given above.
            bytes[i * 2] = s[i].code.toByte()
        }
    }

    /**
     * Returns null for a null resource; otherwise wraps it with the delegate Resources.
     */
    override fun wrapDrawable(tb: CachedResource?, d: TranscodeOptions): CachedResource? {
        return if (tb == null) {
            null
        } else ResourceDrawable(delegate as Resources, tb)
    }

    /**
     * Negative offsets give 0; zero and positive offsets give -1.
     */
    override fun compareOffset(offset: Long): Int {
        return if (offset < 0L) 0 else -1
    }

    /**
     * This accessor and the other ContentInfo ones need the instance built from a ContentInfo
     * (type 24).
     */
    override fun getClip2(): ClipData? {
        return (delegate as ContentInfo).clip
    }

    override fun onItemRemoved(position: Int) {
    }

    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        // InputStream.read yields 0 to 255, or -1 at the end, which becomes EndOfStreamException.
        val b = (delegate as InputStream).read()
        if (b == -1) {
            throw EndOfStreamException()
        }
        return b.toShort()
    }

    /**
     * Any offset other than 0 fails the argument check.
     */
    override fun getEncodedSize(offset: Int): Long {
        Checks.checkArgument(offset == 0)
        return 0
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Big-endian: the first byte read is the high byte, so bytes 0x01, 0x02 give 258.
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    override fun queryThumbnail(uri: Uri): Cursor? {
        // Selects the DATA column of mini thumbnails whose image id equals the URI's last path
        // segment. For .../media/42 the bound argument is "42".
        return (delegate as ContentResolver).query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            thumbnailColumns,
            MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND + " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
            arrayOf(uri.lastPathSegment),
            null
        )
    }

    override fun getFlags2(): Int {
        return (delegate as ContentInfo).flags
    }

    @Throws(IOException::class)
    override fun readFully(length: Int, bs: ByteArray): Int {
        var trial = 0
        var n = 0
        // Keeps reading until length bytes are in bs or the stream reports -1; trial is the
        // running total and n the last read result.
        while (trial < length
            && { n = (delegate as InputStream).read(bs, trial, length - trial); n }() != -1
        ) { trial += n }
        // Throws only when nothing was read and the stream ended. A short stream returns a partial
        // count, for example 4 when length is 10. A length of 0 returns 0 without reading.
        if (trial == 0 && n == -1) {
            throw EndOfStreamException()
        }
        return trial
    }

    override fun getContentInfo(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun getItems(offset: Long): List<*> {
        // A negative offset gives an empty list; otherwise the delegate list is returned as is.
        return if (offset >= 0L) delegate as List<*> else emptyList<Any>()
    }

    override fun applyWindowInsets(v: View?, uy: InsetsCompat): InsetsCompat {
        val dialog = delegate as BottomSheetActivity
        val previous = dialog.edgeToEdgeCallback
        // Removing the earlier callback first leaves at most one edge-to-edge callback from this
        // dialog in the behavior's list.
        if (previous != null) {
            dialog.behavior.j0.remove(previous)
        }
        val callback = InsetsCallback(dialog.bottomSheet, uy)
        dialog.edgeToEdgeCallback = callback
        callback.attachWindow(dialog.window)
        val callbacks = dialog.behavior.j0
        // Prevents adding the same callback twice; the insets are returned unchanged.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        return uy
    }

    override fun getSource2(): Int {
        return (delegate as ContentInfo).source
    }

    override fun onItemScaled(position: Int, value: Float) {
    }

    override fun getStreamLength(): Int {
        return 1
    }

    @Throws(IOException::class)
    override fun skip(charCount: Long): Long {
        // A negative count skips nothing and returns 0.
        if (charCount < 0) {
            return 0
        }
        var remaining = charCount
        while (remaining > 0) {
            val stream = delegate as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
                continue
            }
            // When skip makes no progress, reading one byte tells a stall apart from the end of
            // the stream. For example, asking for 10 on a 3-byte stream stops here and returns 3.
            if (stream.read() == -1) {
                break
            }
            remaining--
        }
        // The number of bytes actually skipped, which can be fewer than asked.
        return charCount - remaining
    }

    override fun onItemMoved(fromPosition: Int) {
    }

    suspend fun fetchThumbnailFlow(base: String?, authToken: String?): Flow<Any?> {
        val errorInfo = Listener.checkAuthError(authToken)
        // An empty base is reported as an API error before the token check, even if the token is
        // also bad.
        if (base.isNullOrEmpty()) {
            return flowOf(ErrorResult<CashSettingsResult>(errorType = ErrorType.API))
        }
        if (errorInfo != ErrorType.OK) {
            return flowOf(ErrorResult<CashSettingsResult>(errorType = errorInfo))
        }
        // Throws NullPointerException if checkAuthError returned OK for a null token.
        authToken!!
        val api = (delegate as Repository).api
        val exceptionHandler: ExceptionHandler = api.exceptionHandler
        // Any exception from load is turned into the handler's result and emitted, so the flow
        // completes normally instead of failing.
        val result = flow<Any?> {
            emit(api.load(base, authToken))
        }.catch { throwable ->
            emit(exceptionHandler.handle(throwable))
        }
        return TransformedFlow(result, 1)
    }

    override fun toString(): String {
        // Only type 24 gets the ContentInfoCompat form with the delegate's text.
        return when (type) {
            24 -> "ContentInfoCompat{" + delegate + "}"
            else -> super.toString()
        }
    }

    fun setRange(index: Int, width: Int) {
        (delegate as RangeHolder).target.setRange(index, width)
    }

    fun removeRange(index: Int, length: Int) {
        (delegate as RangeHolder).target.removeRange(index, length)
    }

    /**
     * Valid only for type 25, whose delegate is a MutableStateFlow<UiState>.
     */
    val state: UiState get() =
        (delegate as MutableStateFlow<UiState>).value

    fun updateState(newState: UiState) {
        (delegate as MutableStateFlow<UiState>).update { current ->
            when (current) {
                is LoadingState, UiStates -> newState
                // A progress state only gives way to a further one
                is ProgressState -> if (newState.progress > current.progress) newState else current
                is TerminalState -> current
            }
        }
    }

    companion object {
        @JvmField
        var instance: ValueWrapper2? = null
        val defaultConfig = DefaultConfig(0, false, false, 0, 0)
        val emptyCodec = CodecFactory(1)
        /**
         * The projection used by queryThumbnail.
         */
        val thumbnailColumns = arrayOf(MediaStore.Images.Media.DATA)
        /**
         * Passed to the type 3 constructor's ArrayMessageInfo.
         */
        val timeoutPolicy = TimeoutPolicy(23)

        /**
         * Synchronized so concurrent first calls create only one instance, built with type 0 and a
         * null delegate.
         */
        @Synchronized
        fun getInstance(): ValueWrapper2 {
            if (instance == null) instance = ValueWrapper2(0, false)
            return instance!!
        }

        /**
         * Wraps a CollectionItemInfo with the heading flag false and the given selected flag, as
         * type 4.
         */
        fun obtainCollectionItem(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int
        ) = ValueWrapper2(
            AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex,
                rowSpan,
                columnIndex,
                columnSpan,
                false,
                selected
            ),
            4
        )
    }

    /**
     * This writer and the ones below need the type 22 delegate and forward the field number to it.
     */
    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (delegate as CodedOutput).writeBool(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: ByteString) {
        (delegate as CodedOutput).writeBytes(fieldNumber, value)
    }

    /**
     * Writes the double's raw IEEE bits as a fixed 64-bit value; writeFloat does the same with 32
     * bits.
     */
    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        (delegate as CodedOutput).writeFixed64(fieldNumber, value.toRawBits())
    }

    /**
     * Enums use the int32 encoding.
     */
    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (delegate as CodedOutput).writeInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (delegate as CodedOutput).writeFixed32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (delegate as CodedOutput).writeFixed64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        (delegate as CodedOutput).writeFixed32(fieldNumber, value.toRawBits())
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: Schema) {
        val message = value as MessageLite
        val c = delegate as CodedOutput
        // Start tag wire type 3, body, then end tag wire type 4 with the same field number.
        c.writeTag(fieldNumber, 3)
        schema.writeTo(message, c.wrapper)
        c.writeTag(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (delegate as CodedOutput).writeInt32(fieldNumber, value)
    }

    /**
     * Negative values are written as their 64-bit two's complement varint.
     */
    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (delegate as CodedOutput).writeUInt64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: Schema) {
        val c = delegate as CodedOutput
        val message = value as MessageLite
        c.writeTag(fieldNumber, 2)
        // The length prefix is written before the body, so the size must match the bytes
        // schema.writeTo produces.
        c.writeUInt32NoTag(message.getSerializedSize(schema))
        schema.writeTo(message, c.wrapper)
    }

    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (delegate as CodedOutput).writeFixed32(fieldNumber, value)
    }

    /**
     * Signed fixed values use the same bytes as unsigned ones.
     */
    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (delegate as CodedOutput).writeFixed64(fieldNumber, value)
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (delegate as CodedOutput).writeUInt32(fieldNumber, value shl 1 xor (value shr 31))
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (delegate as CodedOutput).writeUInt64(fieldNumber, value shl 1 xor (value shr 63))
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (delegate as CodedOutput).writeUInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (delegate as CodedOutput).writeUInt64(fieldNumber, value)
    }

    override fun onItemSelected(iv: MenuHolder, z: Boolean) {
        // Choosing an item in a submenu first closes the whole root menu, and then the presenter's
        // callback is told, if there is one.
        if (iv is SubMenuHolder) {
            iv.parentMenu.rootMenu().close(false)
        }
        (delegate as MenuPresenter).callback?.onItemSelected(iv, z)
    }

    override fun onOpenSubMenu(iv: MenuHolder): Boolean {
        val presenter = delegate as MenuPresenter
        // The presenter's own menu is never opened as a submenu. Any other holder must be a
        // SubMenuHolder or the cast throws, and with no callback the result is false.
        if (iv === presenter.menu) {
            return false
        }
        presenter.openSubMenuId = (iv as SubMenuHolder).item.id
        return presenter.callback?.onOpenSubMenu(iv) ?: false
    }
}
