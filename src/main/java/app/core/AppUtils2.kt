/*
 * Gathers unrelated static helpers in one companion object. It holds strict UTF-8 byte-sequence
 * decoders that throw BG0 on malformed input, and MPEG audio frame-length arithmetic that reads
 * the bitrate and sample-rate tables declared beside it. It also holds argument checks, Android
 * view, keyboard, logging and parent-activity helpers, and a calendar month layout builder.
 * Several helpers call one another: formatIfDebuggable goes through logTag, doubleToMantissaBits
 * through checkArgument and isNormalDouble, getParentActivityIntent through getParentActivityName,
 * and buildCalendarMonthView through inflateView. Shared mutable state lives only in userManager,
 * cachedFlag and the lock instance.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.UserManager
import android.transition.Fade
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.logging.Level
import java.util.logging.Logger

abstract class AppUtils2 : Ne {
    companion object {
        const val FLAG_NONE: Int = 0
        const val FLAG_ZERO: Int = 0
        const val DEFAULT_VALUE: Int = 0
        const val EMPTY_VALUE: Int = 0

        @JvmField
        var userManager: UserManager? = null

        @JvmField
        val lock: Mp = Mp()

        @Volatile
        @JvmField
        var cachedFlag: Boolean = false

        /** MPEG audio MIME types. */
        @JvmField
        val mimeTypes: Array<String> = arrayOf(
            "audio/mpeg-L1",
            "audio/mpeg-L2",
            "audio/mpeg"
        )

        /** Sampling rates in Hz, indexed by the sample rate bits of the frame header. */
        @JvmField
        val samplingRates: IntArray = intArrayOf(44100, 48000, 32000)

        /**
         * Each bitrate table has 14 entries, one for each header bitrate index from 1 through 14,
         * so lookups subtract one from the index; indexes 0 and 15 are rejected before any lookup.
         */
        @JvmField
        val bitratesLayer3: IntArray = intArrayOf(
            32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000,
            384000, 416000, 448000
        )

        @JvmField
        val bitratesLayer2: IntArray = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000,
            192000, 224000, 256000
        )

        @JvmField
        val bitratesMpeg2Layer3: IntArray = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
            256000, 320000, 384000
        )

        @JvmField
        val bitratesMpeg2Layer2: IntArray = intArrayOf(
            32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
            224000, 256000, 320000
        )

        @JvmField
        val bitratesMpeg2Layer1: IntArray = intArrayOf(
            8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000
        )

        @JvmField
        val clientTelemetryFeature: cA = cA("CLIENT_TELEMETRY", 1L)

        /**
         * Holds exactly one entry, the same instance as clientTelemetryFeature, so an identity
         * comparison against either reference matches.
         */
        @JvmField
        val features: Array<cA> = arrayOf(clientTelemetryFeature)

        /** Decodes a four-byte UTF-8 sequence into a surrogate pair at [resultPos]. */
        @JvmStatic
        @Throws(BG0::class)
        fun decodeFourBytes(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, result: CharArray, resultPos: Int) {
            // The second test rejects both overlong and out-of-range sequences by shifting the
            // lead's low nibble to the top and adding byte2 + 112. For lead 0xF0, byte2 0x90..0xBF
            // gives 0..47, which shifts to 0, while 0x80 gives -16, which shifts to -1. For lead
            // 0xF4, byte2 0x90 gives 0x40000000, which shifts to 1, marking a value above
            // U+10FFFF.
            if (isNotTrailingByte(byte2) ||
                ((byte2 + 112 + (byte1.toInt() shl 28)) shr 30) != 0 ||
                isNotTrailingByte(byte3) ||
                isNotTrailingByte(byte4)
            ) {
                throw BG0("Protocol message had invalid UTF-8.", 0)
            }
            // Combines the low three bits of the lead with six payload bits from each continuation
            // byte into a 21-bit code point.
            val codePoint = ((byte1.toInt() and 7) shl 18) or
                    ((byte2.toInt() and 0x3f) shl 12) or
                    ((byte3.toInt() and 0x3f) shl 6) or
                    (byte4.toInt() and 0x3f)
            // The two writes form a UTF-16 surrogate pair, so result needs room at resultPos and
            // resultPos + 1. For U+1F600, 0x1F600 ushr 10 is 125 and 125 + 55232 is 0xD83D;
            // 0x1F600 and 0x3FF is 512 and 512 + 56320 is 0xDE00.
            result[resultPos] = ((codePoint ushr 10) + 55232).toChar()
            result[resultPos + 1] = ((codePoint and 0x3ff) + 56320).toChar()
        }

        /** Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates. */
        @JvmStatic
        @Throws(BG0::class)
        fun decodeThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, result: CharArray, resultPos: Int) {
            // Lead 0xE0 (-32 as a signed byte) needs byte2 of at least 0xA0, or the value would
            // fit in two bytes. Lead 0xED (-19) needs byte2 below 0xA0, or the result would land
            // in the surrogate range D800..DFFF.
            if (isNotTrailingByte(byte2) ||
                (byte1.toInt() == -32 && byte2 < -96) ||
                (byte1.toInt() == -19 && byte2 >= -96) ||
                isNotTrailingByte(byte3)
            ) {
                throw BG0("Protocol message had invalid UTF-8.", 0)
            }
            // The low four bits of the lead and two six-bit payloads make one 16-bit char; E2 82
            // AC, for example, gives 0x20AC.
            result[resultPos] = (((byte1.toInt() and 0xf) shl 12) or
                    ((byte2.toInt() and 0x3f) shl 6) or
                    (byte3.toInt() and 0x3f)).toChar()
        }

        /** Decodes a two-byte UTF-8 sequence, rejecting overlong forms. */
        @JvmStatic
        @Throws(BG0::class)
        fun decodeTwoBytes(byte1: Byte, byte2: Byte, result: CharArray, resultPos: Int) {
            // Leads below 0xC2 (-62) are rejected because 0xC0 and 0xC1 could only encode values
            // under 0x80, which must use one byte. The caller must send only leads up to 0xDF
            // here.
            if (byte1 < -62 || isNotTrailingByte(byte2)) {
                throw BG0("Protocol message had invalid UTF-8.", 0)
            }
            // For example, C3 A9 gives (0x03 shl 6) or 0x29, which is 0xE9.
            result[resultPos] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
        }

        @JvmStatic
        fun isOneByte(b: Byte): Boolean {
            // Bytes are signed, so 0x00..0x7F are exactly the non-negative values, the ASCII range
            // that decodes to a single char.
            return b >= 0
        }

        /** A UTF-8 continuation byte lies in 0x80..0xBF. */
        @JvmStatic
        fun isNotTrailingByte(b: Byte): Boolean {
            // Read as signed, 0x80..0xBF is -128..-65, so anything above -65, ASCII and lead bytes
            // alike, is not a continuation byte.
            return b > -65
        }

        /**
         * Calls b() on the receiver's b before reading its o, so o is checked after that call; a
         * value of zero or less returns the shared ig0.c instead of the receiver.
         */
        @JvmStatic
        fun ig0.withDefaultBuffer(): ig0 {
            val source = this.b
            source.b()
            return if (source.o <= 0) {
                ig0.c
            } else {
                this
            }
        }

        /**
         * The string becomes the exception message exactly as given, with no placeholder
         * substitution.
         */
        @JvmStatic
        fun checkArgument(templateStart: String, b: Boolean) {
            if (!b) {
                throw IllegalArgumentException(templateStart)
            }
        }

        /**
         * Zero passes; only negative values throw, and that exception has no message.
         */
        @JvmStatic
        fun checkNonNegative(i: Int) {
            if (i < 0) {
                throw IllegalArgumentException()
            }
        }

        /** Ensures that an object reference passed as a parameter to the calling  method is not
      null. */
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: String) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        /** Formats and logs the message only when debug logging is enabled for the tag. */
        @JvmStatic
        fun formatIfDebuggable(tag: String, format: String, arg: Any?) {
            // Loggability is checked first, so String.format runs only when DEBUG output for the
            // derived tag is on; the same logTag result is used for both the check and the write.
            if (Log.isLoggable(logTag(tag), Log.DEBUG)) {
                Log.d(logTag(tag), String.format(format, arg))
            }
        }

        /**
         * The view must have a ViewGroup parent, because the parent is cast directly and used as
         * the transition's scene root.
         */
        @JvmStatic
        fun View.setVisibilityWithFade(visibility: Int) {
            val fade = Fade().apply {
                duration = 300L
                addTarget(this@setVisibilityWithFade)
            }

            // beginDelayedTransition must run before the visibility change so the 300 ms fade
            // captures the start state; changing visibility first would skip the animation.
            TransitionManager.beginDelayedTransition(parent as ViewGroup, fade)
            this.visibility = visibility
        }

        /**
         * attachToRoot is false, so the receiver only supplies layout params and the caller
         * decides where the inflated root is added.
         */
        @JvmStatic
        fun <T : Tu0> ViewGroup.inflateBinding(bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T): T {
            val inflater = LayoutInflater.from(context)
            return bindingInflater(inflater, this, false)
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, resId: Int): Drawable? {
            return fc0.b().c(context, resId)
        }

        /**
         * Returns the MP3 frame length, in bytes, for the given frame header, or -1 if the header is invalid.
         */
        @JvmStatic
        fun computeMp3FrameLength(sync: Int): Int {
            // The top 11 bits must all be set: clearing the low 21 bits must leave 0xFFE00000,
            // which is -2097152 as an Int.
            if ((sync and 0x1fffff.inv()) != -2097152) {
                // Missing frame sync.
                return -1
            }

            // In the version field, 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is reserved.
            val version = (sync ushr 19) and 3
            if (version == 1) {
                return -1
            }

            // Layer field values 3, 2 and 1 stand for Layer I, II and III; 0 is reserved.
            val layer = (sync ushr 17) and 3
            if (layer == 0) {
                return -1
            }

            val bitrateIndex = (sync ushr 12) and 0xf
            if (bitrateIndex == 0 || bitrateIndex == 15) {
                // invalid "bad" or "reserved" indexes
                return -1
            }

            val sampleRateIndex = (sync ushr 10) and 3
            if (sampleRateIndex == 3) {
                // Invalid sample rate.
                return -1
            }

            // MPEG-2 halves the base rate and MPEG-2.5 quarters it, so index 0 gives 44100, 22050
            // or 11025 Hz.
            var sampleRate = samplingRates[sampleRateIndex]
            if (version == 2) {
                sampleRate /= 2
            } else if (version == 0) {
                sampleRate /= 4
            }
            val padding = (sync ushr 9) and 1

            // Layer field 3 counts in four-byte slots, so padding is added before multiplying by
            // 4. For MPEG-1, index 1 (32000) at 44100 Hz: 32000 * 12 / 44100 truncates to 8, and 8
            // * 4 is 32 bytes.
            if (layer == 3) {
                val bitrate = if (version == 3) bitratesLayer3[bitrateIndex - 1]
                else bitratesLayer2[bitrateIndex - 1]
                return (bitrate * 12 / sampleRate + padding) * 4
            }

            // MPEG-1 picks its table by layer, while MPEG-2 and 2.5 share bitratesMpeg2Layer1 for
            // layer fields 1 and 2.
            val bitrate: Int = if (version == 3) {
                if (layer == 2) bitratesMpeg2Layer3[bitrateIndex - 1]
                else bitratesMpeg2Layer2[bitrateIndex - 1]
            } else {
                bitratesMpeg2Layer1[bitrateIndex - 1]
            }
            if (version == 3) {
                // Worked example: header 0xFFFB9000 is MPEG-1, layer field 1, index 9 (128000),
                // 44100 Hz, no padding; 128000 * 144 / 44100 truncates to 417 bytes.
                return bitrate * 144 / sampleRate + padding
            }
            // On MPEG-2 and 2.5, layer field 1 uses 72 instead of 144; index 8 (64000) at 22050 Hz
            // gives 72 * 64000 / 22050, which truncates to 208.
            val bitrateConstant = if (layer == 1) 72 else 144
            return bitrateConstant * bitrate / sampleRate + padding
        }

        /**
         * Returns the parcelable compat.
         */
        @JvmStatic
        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            // On API 34 and later the lookup goes to q0.c. Older releases keep the raw Parcelable
            // only when it is an m2 and return null otherwise, including when the key is absent.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                q0.c(key, bundle)
            } else {
                // Pre-U behavior - return null if attempt to cast parcelable extra to @NonNull class
                // fails.
                val extra = bundle.getParcelable<Parcelable>(key)
                if (extra is m2) extra else null
            }
        }

        /**
         * Returns the parent activity intent.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityIntent(context: Context, activityClass: ComponentName): Intent? {
            // Returns null when the activity declares no parent; otherwise the parent class name
            // is paired with the child's package.
            val parentActivityClassName = getParentActivityName(context, activityClass) ?: return null
            var spParentActivityClass = ComponentName(activityClass.getPackageName(), parentActivityClassName)
            // A parent that declares no parent of its own gets Intent.makeMainActivity, which adds
            // ACTION_MAIN and CATEGORY_LAUNCHER; otherwise the intent only sets the component.
            // Either lookup can throw NameNotFoundException.
            val hasSpecialParent: String? = getParentActivityName(context, spParentActivityClass)

            return if (hasSpecialParent == null) {
                Intent.makeMainActivity(spParentActivityClass)
            } else {
                Intent().setComponent(spParentActivityClass)
            }
        }

        /**
         * Returns the parent activity name.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, activityClass: ComponentName): String? {
            val pm: PackageManager = context.getPackageManager()
            val activityInfo: ActivityInfo =
                pm.getActivityInfo(
                    activityClass,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        269222528
                    else
                        787072,
                )

            // The manifest parentActivityName attribute wins; the meta-data entry is read only
            // when that attribute is absent.
            val parentActivity: String? = activityInfo.parentActivityName
            if (parentActivity != null) {
                return parentActivity
            }

            val meta = activityInfo.metaData ?: return null
            var address: String? = meta.getString("android.support.PARENT_ACTIVITY")
            // A name starting with '.' is joined to the context's package (not the component's),
            // so ".Main" in package app.demo becomes app.demo.Main; any other name is returned
            // unchanged.
            return if (address == null) {
                null
            } else if (address.get(0) != '.') {
                // not a relative path name
                address
            } else {
                // prepend the package name
                context.getPackageName() + address
            }
        }

        /**
         * Returns the double to mantissa bits.
         */
        @JvmStatic
        fun doubleToMantissaBits(x: Double): Long {
            // isNormalDouble rejects only NaN and infinities, so zero and subnormals pass and
            // reach the exponent == -1023 branch.
            checkArgument("not a normal value", isNormalDouble(x))
            val exponent: Int = Math.getExponent(x)
            val bits: Long = java.lang.Double.doubleToRawLongBits(x)
            // Keeps the 52 stored fraction bits. Zero and subnormals are shifted left once; normal
            // values get the implicit bit 2^52, so 1.0 returns 0x10000000000000 and 1.5 returns
            // 0x18000000000000.
            val mantissa: Long = bits and 0xfffffffffffffL
            return if (exponent == -1023)
                mantissa shl 1
            else mantissa or 0x10000000000000L
        }

        /**
         * Returns the log tag.
         */
        @JvmStatic
        fun logTag(tag: String): String {
            // Adds the prefix TRuntime.; below API 26, results longer than 23 characters are cut
            // to 23, so SchedulerConfig becomes TRuntime.SchedulerConfi, while API 26 and later
            // keep the full string.
            val loggingTag = "TRuntime.$tag"
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || loggingTag.length <= 23)
                loggingTag
            else
                loggingTag.substring(
                    startIndex = 0,
                    endIndex = 23
                )
        }

        @JvmStatic
        fun hideKeyboard(activity: ZC) {
            // SOFT_INPUT_STATE_ALWAYS_HIDDEN is set first so the keyboard stays hidden when the
            // window regains focus; then any keyboard already showing is dismissed.
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Falls back to a new View when nothing has focus, so the next call always has a View
            // to take a token from.
            val view = activity.currentFocus ?: View(activity)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun LinearLayout.inflateView(layoutResId: Int): View {
            // The parent is used for layout params only; callers add the view themselves, as
            // buildCalendarMonthView does.
            return LayoutInflater.from(context).inflate(layoutResId, this, false)
        }

        @JvmStatic
        fun isNormalDouble(x: Double): Boolean {
            // Math.getExponent returns 1024 only for NaN and infinities, so every finite value,
            // including zero and subnormals, counts as normal here.
            val exponent: Int = Math.getExponent(x)
            return exponent <= 1023
        }

        /**
         * Scheme and authority must match the literals exactly, including case; a null uri returns
         * false.
         */
        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean =
            uri != null && "content" == uri.scheme && "media" == uri.authority

        @JvmStatic
        fun notSetMessage(name: String): String = "`$name` is not set. Have you called `setup()`?"

        @JvmStatic
        fun plusElement(args: Set<LY>, haveTtl: LY): LinkedHashSet<LY> {
            // Builds a new set and leaves args untouched, keeping insertion order. If haveTtl is
            // already present, it keeps its original position and the size does not change.
            val linkedHashSet = LinkedHashSet<LY>(fT.F(args.size + 1))
            linkedHashSet.addAll(args)
            linkedHashSet.add(haveTtl)
            return linkedHashSet
        }

        /** Merges the values stored under [keys] into the receiver, creating one when needed. */
        @JvmStatic
        fun Hq0?.mergeByKeys(
            keys: Array<String>?, map: Map<String, Hq0>
        ): Hq0? {
            val accumulated = this@mergeByKeys
            // With a null receiver and one key, the map value is returned as is, so a missing key
            // gives null. With several keys, a new Hq0 gets a() for each looked-up value, and
            // missing keys pass null. A non-null receiver is changed in place and returned. Null
            // or empty keys leave the receiver unchanged.
            when {
                accumulated == null && keys == null -> return null
                accumulated == null && keys != null && keys.size == 1 -> return map[keys[0]]
                accumulated == null && keys != null && keys.size > 1 -> {
                    return Hq0().apply {
                        keys.forEach { key -> a(map[key]) }
                    }
                }

                accumulated != null && keys != null && keys.size == 1 -> {
                    return accumulated.apply {
                        this.a(map[keys[0]])
                    }
                }

                accumulated != null && keys != null && keys.size > 1 -> {
                    return accumulated.apply {
                        keys.forEach { key -> a(map[key]) }
                    }
                }
            }

            return accumulated
        }

        @JvmStatic
        fun RecyclerView.refreshItemCount() {
            // runCatching swallows any exception from l0; when there is no adapter, 1 is passed.
            runCatching {
                l0(this.adapter?.a() ?: 1)
            }
        }

        @JvmStatic
        fun buildCalendarMonthView(
            itemMargins: gT,
            daySize: Vp,
            context: Context,
            selectionMode: Int,
            headerResId: Int,
            footerResId: Int,
            rowCount: Int,
            container: String?,
            dayBinder: qX
        ): dM {
            // Children are added in this order: optional header, rowCount rows of 7 day views,
            // optional footer. A resource id of 0 skips the header or footer and leaves it null in
            // the result.
            val monthContainer = LinearLayout(context)
            monthContainer.orientation = LinearLayout.VERTICAL

            val headerView = headerResId.takeIf { it != 0 }?.let {
                monthContainer.inflateView(it).also { view -> monthContainer.addView(view) }
            }

            // One Sp instance is shared by every row and by all 7 Tp entries in each row.
            val calendarKEEPRows = Sp(daySize, selectionMode, dayBinder)
            val rows = List(rowCount) {
                Nx0(calendarKEEPRows.a_4, List(7) { Tp(calendarKEEPRows) })
            }

            rows.forEach { row ->
                val rowView = Rx0(context).also {
                    row.c = it
                    // The row takes full width when row.a_4.b() is true. When a() is true it gets
                    // height 0 and weight 1, so the rows, which all share the same a_4, split the
                    // container height equally; otherwise it wraps its content.
                    it.layoutParams = LinearLayout.LayoutParams(
                        if (row.a_4.b()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                        if (row.a_4.a()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT,
                        if (row.a_4.a()) 1f else 0f
                    )
                    it.orientation = LinearLayout.HORIZONTAL
                    // For Vp.Square the row passes its day count (7) to setWidthDivisorForHeight;
                    // any other size passes 0.
                    it.setWidthDivisorForHeight(
                        if (row.a_4 == Vp.Square) row.days.size else 0
                    )
                }

                row.days.forEach { day ->
                    val dayView = rowView.inflateView(day.a_4.b)
                    // The inflated view is stored on its day entry, so the returned rows hold a
                    // reference to every day view.
                    day.b = dayView
                    val layoutParams = dayView.layoutParams
                    val dayParams = if (layoutParams is ViewGroup.MarginLayoutParams) {
                        LinearLayout.LayoutParams(layoutParams)
                    } else {
                        LinearLayout.LayoutParams(layoutParams)
                    }
                    val size = day.a_4.a_4
                    // Width 0 with weight 1 splits the row width equally among the 7 days.
                    if (size.b()) {
                        dayParams.width = 0
                        dayParams.weight = 1f
                    }
                    // The first two sizes stretch the day view to the row height.
                    when (size.ordinal) {
                        0, 1 -> dayParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                        // Ordinals 2 and 3 keep the height from the inflated layout; any ordinal
                        // above 3 throws.
                        2, 3 -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                    dayView.layoutParams = dayParams
                    rowView.addView(dayView)
                }
                monthContainer.addView(rowView)
            }

            val footerView = footerResId.takeIf { it != 0 }?.let {
                monthContainer.inflateView(it).also { view -> monthContainer.addView(view) }
            }

            val margins = itemMargins
            // A non-null class name is instantiated by reflection through a constructor taking
            // Context. Any failure, such as a missing class or constructor or a non-ViewGroup,
            // gives null, and the bare month container is used instead.
            val containerView = if (container != null) {
                runCatching {
                    Class.forName(container)
                        .getDeclaredConstructor(Context::class.java)
                        .newInstance(monthContainer.context) as ViewGroup
                }.getOrNull()?.also {
                    // Size and margins go only on whichever view becomes the root; when the custom
                    // container wraps the month container, addView gives the inner view its own
                    // params.
                    it.layoutParams = ViewGroup.MarginLayoutParams(
                        if (daySize.b()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                        if (daySize.a()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = margins.d
                        topMargin = margins.b
                        marginStart = margins.a_4
                        marginEnd = margins.c
                    }
                    it.addView(monthContainer)
                }
            } else {
                null
            }

            val rootLayoutParams = containerView ?: monthContainer.also {
                it.layoutParams = ViewGroup.MarginLayoutParams(
                    if (daySize.b()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (daySize.a()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = margins.d
                    topMargin = margins.b
                    marginStart = margins.a_4
                    marginEnd = margins.c
                }
            }

            // rootLayoutParams holds the root view itself, which is either the custom container or
            // the month container.
            return dM(rootLayoutParams, headerView, footerView, rows)
        }

        @JvmStatic
        fun showKeyboardFor(view: EditText) {
            // Focus is requested first because the input method shows for the focused view; the
            // caret is then moved to the end of the existing text.
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            view.setSelection(view.text.length)
        }

        /** Scrambles the bits of [n] with two multiplications and a rotation. */
        @JvmStatic
        fun hashInt(n: Int): Int {
            // The products are computed as Long and cut to 32 bits, which matches Int wrap-around
            // multiplication; rotating by 15 brings high-order bits down before the second
            // multiply.
            return (Integer.rotateLeft((n * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun lenientFormat(vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // Each argument is replaced in the array by its string form: null becomes "null", and
            // a toString that throws becomes <className@hexIdentityHash threw ExceptionClass>
            // after a warning is logged.
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // The template has no %s, so the loop exits at once and every argument goes into the
            // bracketed tail: ("a", null) yields expected a non-null reference [a, null]. With no
            // arguments, only the template is returned.
            val templateStart = "expected a non-null reference"
            // The 16 characters per argument only size the builder's starting capacity; longer
            // strings still fit.
            val builder = StringBuilder(templateStart.length + 16 * args.size)
            var templateStartIndex = 0
            var i = 0

            while (i < args.size) {
                val placeholderStart = templateStart.indexOf("%s", startIndex = templateStartIndex)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(templateStart, templateStartIndex, placeholderStart)
                builder.append(args.get(i++))
                // Moves past the two-character %s marker.
                templateStartIndex = placeholderStart + 2
            }

            builder.append(templateStart, templateStartIndex, templateStart.length)

            // if we run out, append the missing args
            if (i < args.size) {
                builder.append(" [")
                builder.append(args.get(i++))
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args.get(i++))
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
