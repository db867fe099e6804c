/*
 * PushMessage wraps one untyped payload, and each method casts it to the type it needs. That type
 * is a Bundle for notification key lookups, and a FlagArray, ProfileInstallReceiver,
 * BottomNavigationView, AudioRenderer, JSON encoder config, byte buffer, layout manager, floating
 * action button or data source for the rest. A method therefore works only on an instance built
 * with the matching payload; any other payload makes its cast throw ClassCastException. The Bundle
 * readers share one lookup path: getString resolves the key, then getInteger, getBoolean,
 * getJsonArray and getLocalizedString parse its value. The other methods are independent adapters
 * that forward to their payload.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.io.EOFException
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.MissingFormatArgumentException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.json.JSONArray
import org.json.JSONException

class PushMessage(@JvmField var payload: Any?) : InstallResultCallback, InstanceFactory, CollapsedSizeSpec,
    ChildBoundsCallback, ArgumentInvoker, StateListener, ErrorListener, MenuCallbacks {
    constructor() : this(null)
    /**
     * 24 gives a two-element FlagArray; any other value gives a 10-byte buffer, the size
     * readId3Metadata peeks for each tag header.
     */
    constructor(i: Int) : this(
        when (i) {
            24 -> FlagArray(2)
            else -> ParsableBytes(10)
        },
    )

    constructor(factory: Invokable) : this(payload = factory)

    companion object {
        @JvmStatic
        fun stripPrefix(key: String) {
            when {
                key.startsWith("gcm.n.") -> key.substring("gcm.n.".length)
                else -> key
            }
        }

        @JvmStatic
        fun isUrgentFlag(bundle: Bundle): Boolean =
            "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
    }

    /**
     * Returns a copy holding only "from" and keys starting "google.c.a.", so {from, google.c.a.e,
     * gcm.n.title} becomes {from, google.c.a.e}. Keys are read from the original and removed from
     * the copy, which leaves the payload unchanged.
     */
    fun filterKeys() = Bundle(payload as Bundle).also { copy ->
        (payload as Bundle).keySet().also { keys ->
            for (key in keys) {
                if (!key.startsWith("google.c.a.") && key != "from") {
                    copy.remove(key)
                }
            }
        }
    }

    /**
     * Only sets flags: a false v leaves index i as it was rather than clearing it.
     */
    fun applyState(i: Int, v: Boolean) {
        val flags = payload as FlagArray

        when {
            v -> flags.add(i)
            else -> {}
        }
    }

    /**
     * A missing "gcm.n.title" is retried as "gcm.notification.title"; if neither exists, or the
     * key has no "gcm.n." prefix, the original key is read and may give null.
     */
    fun getString(key: String): String? {
        val bundle = payload as Bundle
        var key = key

        with(bundle) {
            // Fall back to the long "gcm.notification." form of a "gcm.n." key
            if ((!containsKey(key)) && key.startsWith("gcm.n.")) {
                val altKey = key.let {
                    if (!it.startsWith("gcm.n.")) it else it.replace("gcm.n.", "gcm.notification.")
                }
                if (containsKey(altKey)) {
                    key = altKey
                }
            }
        }

        return (payload as Bundle).getString(key)
    }

    /**
     * "42" gives 42; a missing, empty or non-numeric value such as "4x" gives null, because a
     * failed parse leaves num unset.
     */
    fun getInteger(str: String): Int? {
        var num: Int? = null
        val v = getString(str)
        if (!TextUtils.isEmpty(v)) {
            try {
                num = Integer.parseInt(v)
            } catch (ex: NumberFormatException) {
                stripPrefix(str)
            }
            return num
        }
        return null
    }

    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        // True for "1" or any casing of "true"; null, "0" and "yes" give false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Null for a missing or empty value, and for text that is not a valid JSON array.
     */
    fun getJsonArray(key: String): JSONArray? {
        val v = getString(key)
        if (!TextUtils.isEmpty(v)) {
            try {
                return JSONArray(v)
            } catch (ex: JSONException) {
                stripPrefix(key)
                return null
            }
        } else {
            return null
        }
    }

    /**
     * Prefers the literal value under key. Otherwise it takes a string resource name from key +
     * "_loc_key" and optional format arguments from key + "_loc_args". For example "body_loc_key"
     * = "greeting" with "body_loc_args" = ["3"] returns the greeting resource formatted with "3".
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val localizedString = getString(key)
        if (!TextUtils.isEmpty(localizedString)) {
            return localizedString
        }
        val resourceName = getString("${key}_loc_key")
        if (TextUtils.isEmpty(resourceName)) {
            return null
        }
        // getIdentifier returns 0 when packageName has no string resource by that name, which ends
        // the lookup with null.
        val id = resources.getIdentifier(resourceName, "string", packageName)
        if (id == 0) {
            stripPrefix("${key}_loc_key")
            return null
        }
        val jsonArray = getJsonArray("${key}_loc_args")
        val strings = jsonArray?.let { array ->
            Array<String?>(array.length()) { i -> array.optString(i) }
        }

        return when {
            // No args array, whether absent or malformed, returns the resource unformatted.
            strings == null -> resources.getString(id)
            else ->
                try {
                    resources.getString(id, *strings)
                } catch (ex: MissingFormatArgumentException) {
                    // A format string needing more arguments than the array holds ends here with
                    // null.
                    stripPrefix(key)
                    strings.contentToString()
                    null
                }
        }
    }

    /**
     * The result code is forwarded for every code. For 6, 7 and 8 the data is cast to Throwable,
     * so a non-Throwable value there throws ClassCastException.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        if (code == 6 || code == 7 || code == 8) {
            val error = data as Throwable?
        }
        val receiver = payload as ProfileInstallReceiver
        receiver.setResultCode(code)
    }

    override fun onMenuCreated(menu: MenuHolder?) {
    }

    override fun onMenuItemClick(menu: MenuHolder?, item: MenuItem?): Boolean {
        val listener = (payload as BottomNavigationView).f
        // True only when a listener exists and its onItemSelected returns false; without a
        // listener the click is reported as unhandled.
        return listener != null && !listener.onItemSelected(item)
    }

    /**
     * The error is always logged, but an event task is posted only when the dispatcher has a
     * handler.
     */
    fun reportAudioError(e: Exception) {
        MediaLog.error("Audio sink error", e)
        val dispatcher = (payload as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler
        handler?.post(AudioEventTask(dispatcher, e, 5))
    }

    /**
     * An IOException while encoding is swallowed, so the result can be partial or empty rather
     * than an error.
     */
    fun toJsonString(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = payload as JsonEncoderBuilder
            val context = JsonEncoderContext(
                stringWriter, config.objectEncoders, config.valueEncoders,
                config.fallbackEncoder, config.ignoreNullValues
            )
            context.encode(obj)
            context.close()
            context.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * Walks back-to-back ID3v2 tags at the start of the input and decodes only the first; each
     * later tag is skipped by its size. For two tags with bodies of 100 and 50 bytes, headerSize
     * becomes 110 + 60 = 170.
     */
    @Throws(IOException::class)
    fun readId3Metadata(input: PeekableInput, frameFilter: Id3FrameFilter): MetadataEntries? {
        val buffer = payload as ParsableBytes
        var metadata: MetadataEntries? = null
        var headerSize = 0
        while (true) {
            try {
                // Fewer than 10 remaining bytes raise EOFException, which ends the scan without an
                // error.
                input.peekFully(buffer.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            buffer.setPosition(0)
            // 4801587 is "ID3"
            if (buffer.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the two version bytes and the flags byte that follow the three-byte
            // identifier.
            buffer.skipBytes(3)
            // Synchsafe size: four bytes of seven bits each, giving the tag body length without
            // its 10-byte header.
            val frameSize = buffer.readSynchSafeInt()
            val tagSize = frameSize + 10
            if (metadata == null) {
                val id3Data = ByteArray(tagSize)
                System.arraycopy(buffer.data, 0, id3Data, 0, 10)
                input.peekFully(id3Data, 10, frameSize, false)
                metadata = Id3TagDecoder(frameFilter).decode(tagSize, id3Data)
            } else {
                input.advancePeekPosition(frameSize, false)
            }
            headerSize += tagSize
        }
        // Resets the peek position, then leaves it just past every tag found, so later peeks start
        // at the audio data.
        input.peekPosition = 0
        input.advancePeekPosition(headerSize, false)
        return metadata
    }

    /**
     * FILE_NOT_FOUND is returned only when no decoded URL or local download exists. In every other
     * case FILE_OPEN is returned, even if no activity started.
     */
    suspend fun openFileWithIntent(model: LoadState, context: Context, forceAnyType: Boolean): FileOpenResult {
        val uploader = payload as FileUploader
        val downloadFile = FileDownloader.getDecodedUrl(model)?.let {
            FileDownloader.getDownloadFile(it)
        }

        if (downloadFile == null) {
            return FileOpenResult.FILE_NOT_FOUND
        }
        val mediaMessage =
            ListUtils.firstOrNull(model.mediaList) as MessageMedia?
        var mediaType = if (mediaMessage != null) {
            mediaMessage.fileMime.kind
        } else null

        val intent = Intent(Intent.ACTION_VIEW)
        val data = FileProvider.getUriForFile(
            context.applicationContext,
            "${context.applicationContext.packageName}.provider", downloadFile
        )
        when (forceAnyType) {
            true -> mediaType = "*/*"
        }

        intent.setDataAndType(data, mediaType)
        // New task/document flags with read and write URI grants
        intent.addFlags(403177475)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            if (forceAnyType.not()) openFileWithIntent(model, context, true)
        } catch (ex: Exception) {
        }
        return FileOpenResult.FILE_OPEN
    }

    override fun getParentStart(): Int {
        val layoutManager = payload as BaseLayoutManager
        return layoutManager.getPaddingTop()
    }

    override fun getChildEnd(view: View): Int {
        val layoutManager = payload as BaseLayoutManager

        // Child bottom plus decor inset plus bottom margin: bottom 200, inset 4 and margin 8 give
        // 212.
        return (view.getLayoutParams() as ViewGroup.MarginLayoutParams)
            .run {
                layoutManager.run {
                    view.bottom + (view.layoutParams as InsetLayoutParams).decorInsets.bottom + bottomMargin
                }
            }
    }

    override fun getChildAt(index: Int) = (payload as BaseLayoutManager).getChildAt(index)
    override fun getChildStart(view: View) = (payload as BaseLayoutManager).run {
        // Mirrors getChildEnd upward: top 100, inset 4 and margin 8 give 88.
        return@run view.top - (view.layoutParams as InsetLayoutParams).decorInsets.top - (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    override fun getLayoutParams() = (payload as ExtendedFloatingActionButton).run {
        // A square of the button's collapsed size.
        ViewGroup.LayoutParams(collapsedSize, collapsedSize)
    }

    override fun getParentEnd() = (payload as BaseLayoutManager).run {
        // The parent's usable end is its height minus bottom padding; with getParentStart this
        // bounds children vertically.
        return@run height - getPaddingBottom()
    }

    override fun getPaddingStart() = (payload as ExtendedFloatingActionButton).collapsedPadding
    override fun getWidth() = (payload as ExtendedFloatingActionButton).collapsedSize
    override fun getPaddingEnd() = (payload as ExtendedFloatingActionButton).collapsedPadding
    override fun getHeight() = (payload as ExtendedFloatingActionButton).collapsedSize

    override fun invoke(argument: InvokeArgument) = (payload as Invokable).invoke(argument)

    /**
     * A null or empty id yields a one-item flow carrying an EMPTY_USER_ID error. Otherwise the id
     * is parsed as a Long, so non-digit text throws NumberFormatException here. Errors thrown by
     * the partner check flow are handed to the recovery flow built from the same api and id.
     */
    suspend fun loadFlowForId(str: String?): Any {
        if (str == null || str.isEmpty()) {
            return flowOf(ErrorResult(null, null, ErrorReason.EMPTY_USER_ID, 7))
        }
        val id = str.toLong()
        val partnerApi = (payload as PartnerSource).partnerApi
        val exceptionHandler = partnerApi.exceptionHandler
        val source = flow(PartnerCheckFlow(exceptionHandler, null, partnerApi, id))
            .catch(ExceptionRecoveryFlow(exceptionHandler, null, partnerApi, id))
        return FlowWrapper(source, 12)
    }

    suspend fun observeMessages() = (payload as MessageSource).run {
        this.observe()
    }.run {
        // The transform receives this PushMessage alongside the source flow.
        FlowTransform(this, this@PushMessage, 16)
    }

    override fun create() = (payload as StyleTable).run {
        // Both table fields are cast, so other types there throw ClassCastException.
        TableSession(scrollTableProcessor as ScrollTableProcessor, sessionStore as SessionStore)
    }

    suspend fun observeUpdates() = (payload as MultiRoleAdapter).fetchFlow().run { FlowWrapper(this, 5) }
}
