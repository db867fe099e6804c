/*
 * Implements several unrelated callback interfaces in one class, and its behaviour depends on what
 * the chosen constructor stored in target and, for execute, on the kind code. Most methods cast
 * target to the type they need, so a method only works on an instance built with a matching
 * target: MkvReader for the element callbacks, ParsableBytes for onRead, NestedScrollView or
 * ExtendedFloatingActionButton for the view callbacks, and repositories for the flow builders. The
 * element callbacks share state through the reader's fields. startMasterElement resets per-element
 * state, parseIntegerElement fills the current track and the cue lists, and binaryElement moves
 * blockState from 0 to 2 while it reads a block's header and then its samples.
 */
package app.core

import android.content.Context
import android.util.SparseArray
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.deposite.data.api.model.request.DepositWithdrawalRequestModelApi
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * One instance serves only the role picked by its constructor. Calling a method meant for a
 * different target type fails at its cast with a ClassCastException.
 */
class MultiRoleAdapter : FlingTarget, StreamRewinder, ContentSize, ResultCallback, CueParser {
    /**
     * Set once by each constructor. execute reads it to choose between the EPOS flow (6) and the
     * feed flow. Every other value goes to the feed branch.
     */
    val kind: Int
    /**
     * Holds the object the methods act on. Its runtime type must match whichever method is called,
     * because every use is an unchecked cast.
     */
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Applies the scale step only while the controller is below its maximum or when the step
     * shrinks. For example, at scale 3.0 with maxScale 3.0, a factor of 1.2 is ignored but 0.9 is
     * applied around the focus point.
     */
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val controller = target as ZoomController
        if (controller.scale < controller.maxScale || scaleFactor < 1.0f) {
            controller.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            controller.applyMatrix()
        }
    }

    /**
     * Does nothing when a source is added, so callers get no reaction from this role.
     */
    fun onSourceAdded(source: EventSource?) {}

    /**
     * Rejects every value, null included.
     */
    fun canHandle(value: String?): Boolean = false

    /**
     * Resets reader state when a master element opens. The id selects which fields are cleared.
     * Unknown ids fall through with no effect.
     */
    fun startMasterElement(id: Int, contentPosition: Long, contentSize: Long) {
        val reader = target as MkvReader
        // Each branch may end up writing to reader.output, so the output must already be set
        // before any master element is handled.
        Checks.checkStateNotNull(reader.output)
        when (id) {
            // Clears block-group state so a reference flag or discard padding from the previous
            // group cannot leak into this one.
            160 -> {
                reader.blockHasReferenceBlock = false
                reader.blockGroupDiscardPaddingNs = 0L
            }
            174 -> {
                // A fresh track starts with -1 in most numeric fields, meaning not yet set. It
                // also gets fixed defaults for luminance (1000 and 200), one channel, 8000 sample
                // rate, default flag on and language "eng". Later integer and binary elements
                // overwrite these.
                val track = MkvTrack()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                reader.currentTrack = track
                track.isWebm = reader.isWebm
            }
            // Re-arms the flag so that the next cluster position integer (id 241) in this cue
            // point is recorded once.
            187 -> reader.seenClusterPositionForCurrentCuePoint = false
            19899 -> {
                // Marks the seek entry id and position as unknown until ids 21419 and 21420 fill
                // them.
                reader.seekEntryId = -1
                reader.seekEntryPosition = -1L
            }
            20533 -> {
                // Only valid inside a track entry, because it writes to currentTrack.
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasColorInfo = true
            }
            408125543 -> {
                // A segment position of -1 means no segment has been seen. A second segment at a
                // different position is rejected, while seeing the same position again is
                // accepted.
                val segmentPosition = reader.segmentContentPosition
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw MkvParseException.malformed(null, "Multiple Segment elements not supported")
                }
                reader.segmentContentPosition = contentPosition
                reader.segmentContentSize = contentSize
            }
            475249515 -> {
                // Starts new, empty cue lists with room for 5 entries each. Integer ids 179 and
                // 241 append to them in parallel.
                reader.cueTimesUs = LongList(5, false)
                reader.cueClusterPositions = LongList(5, false)
            }
            // Runs only until a seek map has been sent. If seeking for cues is enabled and the
            // cues position is known, the reader is told to seek for them. Otherwise an unseekable
            // map with the known duration is sent at once and marked sent.
            524531317 -> if (!reader.sentSeekMap) {
                if (reader.seekForCuesEnabled && reader.cuesContentPosition != -1L) {
                    reader.seekForCues = true
                } else {
                    reader.output.seekMap(UnseekableMap(reader.durationUs))
                    reader.sentSeekMap = true
                }
            }
        }
    }

    /**
     * Zero velocity is reported as not handled. Any other value stops a fling in progress before
     * starting the new one, so two flings never run together.
     */
    override fun fling(velocity: Float): Boolean {
        if (velocity == 0.0f) {
            return false
        }
        stopFling()
        (target as NestedScrollView).j(velocity.toInt())
        return true
    }

    /**
     * Releases the wrapped rewindable stream.
     */
    override fun cancel() {
        (target as BufferedRewindStream).release()
    }

    /**
     * Reports the button's measured height unchanged.
     */
    override fun getContentHeight(): Int {
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    /**
     * Delivers an activity result to the fragment that launched the most recent request. pollLast
     * removes that record, so each result uses up one launch entry.
     */
    override fun onResult(o: Any?) {
        val outcome = o as ActivityOutcome
        val host = target as FragmentHost
        val launched = host.launchedFragments.pollLast() as LaunchedFragment?
        if (launched != null) {
            val who = launched.who
            val fragment = host.fragmentStore.findFragmentByWho(who)
            if (fragment != null) {
                val resultCode = outcome.resultCode
                // Passes the request code from the launch record, not from the outcome, so the
                // fragment can match the result to its own request.
                fragment.onActivityResult(launched.requestCode, resultCode, outcome.data)
            }
        }
    }

    override fun getExtendedOffset(): Int {
        return (target as ExtendedFloatingActionButton).O
    }

    override fun getBaseMargin(): Int {
        return (target as ExtendedFloatingActionButton).N
    }

    /**
     * Rewinds the buffered stream to its mark and returns the same stream object. The mark is set
     * in the InputStream constructor with a 5242880-byte limit, 5 MiB, so a rewind is only
     * possible while no more than that has been read.
     */
    override fun resetAndGet(): Any {
        val stream = target as BufferedRewindStream
        stream.reset()
        return stream
    }

    override fun getVerticalScrollFactor(): Float {
        // Returns the view's vertical scroll factor with its sign flipped.
        return -(target as NestedScrollView).verticalScrollFactorCompat
    }

    override fun stopFling() {
        (target as NestedScrollView).e.abortAnimation()
    }

    /**
     * Does nothing when a source is removed. It mirrors onSourceAdded.
     */
    fun onSourceRemoved(source: EventSource?) {}

    /**
     * Handles binary elements. Ids 161 and 163 carry block data and run a state machine on
     * reader.blockState. Every other id must be one of the listed ids, or parsing fails as
     * malformed.
     */
    fun binaryElement(id: Int, contentSize: Int, input: MediaInput) {
        val reader = target as MkvReader
        val tracks: SparseArray<*> = reader.tracks
        // Counts header bytes after the track number varint: 3 bytes of timecode and flags, plus 1
        // lace-count byte when lacing is used. Lace size bytes are added to it as they are read.
        var headerSize = 4
        if (id != 161 && id != 163) {
            when (id) {
                // Only acts while a block's samples are being handled (state 2). Additional data
                // is kept only for additional id 4 on a V_VP9 track, and anything else is skipped.
                165 -> if (reader.blockState == 2) {
                    val track = tracks.get(reader.blockTrackNumber) as MkvTrack
                    if (reader.blockAdditionalId == 4 && "V_VP9" == track.codecId) {
                        val supplemental = reader.supplementalData
                        supplemental.reset(contentSize)
                        input.readFully(supplemental.data, 0, contentSize, false)
                    } else {
                        input.skipFully(contentSize)
                    }
                }
                16877 -> {
                    reader.assertInTrackEntry(id)
                    val track = reader.currentTrack
                    val addIdType = track.blockAddIdType
                    // Configuration bytes are kept only for the two accepted add-id types. For any
                    // other type the payload is skipped.
                    if (addIdType != 1685485123 && addIdType != 1685480259) {
                        input.skipFully(contentSize)
                    } else {
                        val bytes = ByteArray(contentSize)
                        track.dolbyVisionConfigBytes = bytes
                        input.readFully(bytes, 0, contentSize, false)
                    }
                }
                16981 -> {
                    reader.assertInTrackEntry(id)
                    val bytes = ByteArray(contentSize)
                    reader.currentTrack.sampleStrippedBytes = bytes
                    input.readFully(bytes, 0, contentSize, false)
                }
                18402 -> {
                    // The payload is read before the track-entry check here, so the bytes are
                    // consumed even if the check fails.
                    val bytes = ByteArray(contentSize)
                    input.readFully(bytes, 0, contentSize, false)
                    reader.assertInTrackEntry(id)
                    reader.currentTrack.cryptoData = EncryptionData(1, bytes, 0, 0)
                }
                21419 -> {
                    val idBytes = reader.seekEntryIdBytes
                    // The id is right-aligned in a 4-byte buffer that was zeroed first, so a short
                    // id reads as a big-endian unsigned value. For example, 2 bytes 0x12 0x34
                    // become 00 00 12 34, which gives 0x1234.
                    Arrays.fill(idBytes.data, 0.toByte())
                    input.readFully(idBytes.data, 4 - contentSize, contentSize, false)
                    idBytes.setPosition(0)
                    reader.seekEntryId = idBytes.readUnsignedInt().toInt()
                }
                25506 -> {
                    reader.assertInTrackEntry(id)
                    val bytes = ByteArray(contentSize)
                    reader.currentTrack.codecPrivate = bytes
                    input.readFully(bytes, 0, contentSize, false)
                }
                30322 -> {
                    reader.assertInTrackEntry(id)
                    val bytes = ByteArray(contentSize)
                    reader.currentTrack.projectionData = bytes
                    input.readFully(bytes, 0, contentSize, false)
                }
                else -> throw MkvParseException.malformed(null, "Unexpected id: $id")
            }
        } else {
            val scratch = reader.scratch
            // State 0 means a new block: read the track number varint (up to 8 bytes) and remember
            // its length, clear the block duration to the unset sentinel, and move to state 1.
            if (reader.blockState == 0) {
                val varintReader = reader.varintReader
                reader.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                reader.blockTrackNumberLength = varintReader.lastLength
                reader.blockDurationUs = -9223372036854775807L
                reader.blockState = 1
                scratch.reset(0)
            }
            // Because each step is guarded by blockState, a call made while the state is already 2
            // goes straight to writing samples.
            val track = tracks.get(reader.blockTrackNumber) as MkvTrack?
            if (track != null) {
                track.output!!
                if (reader.blockState == 1) {
                    reader.readScratch(input, 3)
                    // Bits 1 and 2 of the flags byte give the lacing mode. 0 is a single sample, 1
                    // is Xiph, 2 is fixed size and 3 is EBML.
                    val lacing = (scratch.data[2].toInt() and 6) shr 1
                    if (lacing == 0) {
                        reader.blockSampleCount = 1
                        // The sizes array is reused across blocks and only grows, doubling or
                        // jumping to the needed count, so it may be longer than blockSampleCount.
                        var sizes: IntArray? = reader.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(1)
                        } else if (sizes.size < 1) {
                            sizes = IntArray(Math.max(sizes.size * 2, 1))
                        }
                        reader.blockSampleSizes = sizes
                        // The single sample fills the whole payload after the track number and the
                        // 3 header bytes. For example, 500 - 1 - 3 = 496.
                        sizes[0] = contentSize - reader.blockTrackNumberLength - 3
                    } else {
                        reader.readScratch(input, 4)
                        // The lace-count byte stores one less than the number of samples, so 0
                        // means 1 sample and 255 means 256.
                        val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                        reader.blockSampleCount = sampleCount
                        var sizes: IntArray? = reader.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(sampleCount)
                        } else if (sizes.size < sampleCount) {
                            sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                        }
                        reader.blockSampleSizes = sizes
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                                var index = 0
                                var totalSize = 0
                                var lastIndex = 0
                                while (true) {
                                    // Only the first count - 1 sizes are coded. The last one is
                                    // derived from what is left of the payload.
                                    lastIndex = reader.blockSampleCount - 1
                                    if (index >= lastIndex) {
                                        break
                                    }
                                    reader.blockSampleSizes[index] = 0
                                    while (true) {
                                        val next = headerSize + 1
                                        reader.readScratch(input, next)
                                        // Each size byte is read from the scratch buffer at the
                                        // current header offset, after readScratch makes sure
                                        // enough bytes are buffered.
                                        val byteValue = scratch.data[headerSize].toInt() and 0xff
                                        reader.blockSampleSizes[index] += byteValue
                                        val sampleSize = reader.blockSampleSizes[index]
                                        // A byte below 255 ends this sample's size. For example,
                                        // bytes 255 then 10 give 265 and advance headerSize by 2.
                                        if (byteValue != 255) {
                                            totalSize += sampleSize
                                            index++
                                            headerSize = next
                                            break
                                        }
                                        headerSize = next
                                    }
                                }
                                // The last sample takes the rest of the payload. For example,
                                // contentSize 1000, a 1-byte track number, headerSize 6 and
                                // earlier sizes summing to 265 give 1000 - 1 - 6 - 265 = 728.
                                reader.blockSampleSizes[lastIndex] =
                                    contentSize - reader.blockTrackNumberLength - headerSize - totalSize
                            } else {
                                if (lacing != 3) {
                                    throw MkvParseException.malformed(null, "Unexpected lacing value: $lacing")
                                }
                                // EBML lacing: the first size is a varint, later ones are signed differences
                                var index = 0
                                var totalSize = 0
                                var lastIndex = 0
                                while (true) {
                                    lastIndex = reader.blockSampleCount - 1
                                    if (index >= lastIndex) {
                                        break
                                    }
                                    reader.blockSampleSizes[index] = 0
                                    // A zero first byte has no length marker, so it is rejected
                                    // before decoding.
                                    var readPosition = headerSize + 1
                                    reader.readScratch(input, readPosition)
                                    if (scratch.data[headerSize].toInt() == 0) {
                                        throw MkvParseException.malformed(null, "No valid varint length mask found")
                                    }
                                    var maskIndex = 0
                                    var value = 0L
                                    while (true) {
                                        if (maskIndex >= 8) {
                                            value = 0L
                                            headerSize = readPosition
                                            break
                                        }
                                        // maskIndex counts leading zero bits. The varint is
                                        // maskIndex + 1 bytes long, and its marker bit is removed
                                        // from the first byte.
                                        val mask = 1 shl (7 - maskIndex)
                                        if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                            maskIndex++
                                            continue
                                        }
                                        val end = readPosition + maskIndex
                                        reader.readScratch(input, end)
                                        value = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                        while (readPosition < end) {
                                            value = (value shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                                            readPosition++
                                        }
                                        if (index > 0) {
                                            // Sizes after the first are signed differences stored
                                            // with a bias of 2^(7n - 1) - 1 for an n-byte varint.
                                            // For one byte the bias is 63, so byte 0xBF decodes to
                                            // 0 and 0xC0 decodes to +1.
                                            value -= (1L shl (maskIndex * 7 + 6)) - 1L
                                        }
                                        headerSize = end
                                        break
                                    }
                                    // The decoded value must fit in an Int before it is added to
                                    // the previous size.
                                    if (value < -2147483648L || value > 2147483647L) {
                                        throw MkvParseException.malformed(null, "EBML lacing sample size out of range.")
                                    }
                                    var sampleSize = value.toInt()
                                    val sampleSizes = reader.blockSampleSizes
                                    if (index != 0) {
                                        // The difference is applied to the previous sample's size.
                                        // For example, a first size of 300 followed by a
                                        // difference of -20 gives 280.
                                        sampleSize += sampleSizes[index - 1]
                                    }
                                    sampleSizes[index] = sampleSize
                                    totalSize += sampleSize
                                    index++
                                }
                                reader.blockSampleSizes[lastIndex] =
                                    contentSize - reader.blockTrackNumberLength - headerSize - totalSize
                            }
                        } else {
                            // Fixed-size lacing: all samples share the same size
                            val sampleSize = contentSize - reader.blockTrackNumberLength - 4
                            val count = reader.blockSampleCount
                            Arrays.fill(sizes, 0, count, sampleSize / count)
                        }
                    }
                    val data = scratch.data
                    val high = data[0].toInt() shl 8
                    // The first byte is sign-extended and the second is masked, so the two bytes
                    // form a signed 16-bit offset. For example, 0xFF 0xFE gives -2. The offset is
                    // scaled and added to the cluster time.
                    val timecode = (data[1].toInt() and 0xff) or high
                    val clusterTimecodeUs = reader.clusterTimecodeUs
                    reader.blockTimeUs = reader.scaleTimecodeToUs(timecode.toLong()) + clusterTimecodeUs
                    reader.blockFlags =
                        if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                    reader.blockState = 2
                    reader.blockSampleIndex = 0
                }
                // For id 163, each sample is written and committed right away. Sample i is timed
                // at blockTimeUs + i * defaultSampleDurationNs / 1000. For example, with
                // 20,000,000 ns per sample, sample 2 lands 40,000 us after the block time.
                if (id == 163) {
                    while (true) {
                        val sampleIndex = reader.blockSampleIndex
                        if (sampleIndex >= reader.blockSampleCount) {
                            break
                        }
                        val written = reader.writeSampleData(input, track, reader.blockSampleSizes[sampleIndex], false)
                        val blockTimeUs = reader.blockTimeUs
                        reader.commitSampleToOutput(
                            track,
                            reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
                            reader.blockFlags,
                            written,
                            0
                        )
                        reader.blockSampleIndex++
                    }
                    // Resetting to state 0 lets the next block element start by reading its track
                    // number again.
                    reader.blockState = 0
                    return
                }
                // For id 161, each sample's stored size is replaced by the byte count that was
                // written, and no commit happens here. blockState is left at 2, unlike the id 163
                // path.
                while (true) {
                    val sampleIndex = reader.blockSampleIndex
                    if (sampleIndex >= reader.blockSampleCount) {
                        return
                    }
                    val sampleSizes = reader.blockSampleSizes
                    sampleSizes[sampleIndex] = reader.writeSampleData(input, track, sampleSizes[sampleIndex], true)
                    reader.blockSampleIndex++
                }
            }
            // Blocks for an unknown track number are skipped in full. The track number varint is
            // the only part already consumed, so its length is subtracted.
            input.skipFully(contentSize - reader.blockTrackNumberLength)
            reader.blockState = 0
        }
    }

    override fun getContentWidth(): Int {
        val c = target as ExtendedFloatingActionButton
        // Subtracts the collapsed padding on both sides and adds the button's N and O values. For
        // example, 200 - 2 * 16 + 8 + 4 = 180.
        return c.measuredWidth - c.collapsedPadding * 2 + c.N + c.O
    }

    /**
     * Turns raw transaction entries into display items. Null or empty input gives an empty list,
     * and missing fields fall back to placeholders or zeros.
     */
    fun mapHistory(list: List<*>?): ArrayList<TransactionItem> {
        val items = ArrayList<TransactionItem>()
        if (list != null && !list.isEmpty()) {
            for (item in list as List<TransactionDto>) {
                var number = item.number
                if (number == null) {
                    number = "\u2116 XXX"
                }
                val transactionId = item.transactionId
                var accountId = 0L
                val transactionIdValue = transactionId ?: 0L
                val accountIdOrNull = item.accountId
                if (accountIdOrNull != null) {
                    accountId = accountIdOrNull
                }
                val createdAt = item.createdAt
                // The formatter and its static dateFormat are shared. The time zone is reassigned
                // on every item, so each date is formatted with the settings' current offset.
                val formatter = target as HistoryFormatter
                // createdAt is in seconds and is converted to milliseconds for Date.
                val date = Date(createdAt * 1000)
                val dateFormat: DateFormat = HistoryFormatter.dateFormat
                val settings = formatter.settings
                val offset = settings.timeZoneOffset
                val offsetHours: Double = offset ?: 0.0
                // toInt truncates toward zero, so -3.5 gives -3. The sign is taken from the full
                // offset below, which means -0.5 still produces "GMT-0" plus its suffix.
                val wholeHours = offsetHours.toInt()
                val absHours = Math.abs(wholeHours)
                val wholeHoursValue = wholeHours.toDouble()
                var pending = true
                var sign = ""
                val minutesSuffix: String
                if (offsetHours == wholeHoursValue) {
                    minutesSuffix = ""
                } else {
                    // The fraction is rounded to one decimal before lookup, so 5.5 looks up 0.5
                    // and -3.5 looks up -0.5. An unknown fraction falls back to
                    // OffsetFraction.NULL.
                    val fraction = String.format(Locale.US, "%.1f", offsetHours - wholeHoursValue).toDouble()
                    val offsetFraction = OffsetFraction.byValue[fraction] ?: OffsetFraction.NULL
                    minutesSuffix = offsetFraction.suffix
                }
                if (offsetHours >= 0.0) {
                    sign = "+"
                } else {
                    sign = "-"
                }
                // Builds an ID such as "GMT+5" followed by the fraction suffix. With an offset of
                // 0 it is "GMT+0".
                val timeZone = TimeZone.getTimeZone("GMT$sign$absHours$minutesSuffix")
                dateFormat.timeZone = timeZone
                val formattedDate = dateFormat.format(date)
                val transactionKind: TransactionKind
                // A cancelled entry is always CANCEL. Otherwise a missing type code counts as 1,
                // and an unknown code becomes DEPOSIT.
                if (item.cancelled == true) {
                    transactionKind = TransactionKind.CANCEL
                } else {
                    val code = item.type ?: 1
                    transactionKind = TransactionKind.byCode[code] ?: TransactionKind.DEPOSIT
                }
                val amount = item.amount ?: 0.0
                val createdAtSeconds = item.createdAt
                if (transactionKind == TransactionKind.DEPOSIT) {
                    val createdDate = Date(createdAtSeconds * 1000)
                    val currentTimeMillis = System.currentTimeMillis()
                    // Only deposits stay pending, and only within 1,800,000 ms (30 minutes) of
                    // creation. A deposit made 10 minutes ago is pending; one made 31 minutes ago
                    // is not.
                    if (createdDate.time + 1800000L <= currentTimeMillis) {
                        pending = false
                    }
                } else {
                    pending = false
                }
                val cancelled = item.cancelled ?: false
                items.add(
                    TransactionItem(
                        number, accountId, amount, transactionIdValue, transactionKind, formattedDate, pending, cancelled
                    )
                )
            }
        }
        return items
    }

    /**
     * Returns the saved theme when its key matches an option. Otherwise it follows the system:
     * uiMode masked with 0x30 equal to 32 is night mode in Android's configuration, which gives
     * SYSTEM_NIGHT, and anything else gives SYSTEM_DAY.
     */
    fun currentTheme(): ThemeOption {
        val resolver = target as ThemeResolver
        val settings = resolver.settings as AppSettings
        val themeKey = settings.themeKey
        val option = ThemeOption.entries.firstOrNull { it.key == themeKey }
        return option
            ?: if (((resolver.context as Context).resources.configuration.uiMode and 0x30) == 32) ThemeOption.SYSTEM_NIGHT
            else ThemeOption.SYSTEM_DAY
    }

    /**
     * Kind 6 builds the EPOS flow and catches its errors in the flow. Any other kind casts target
     * to FeedRepository and wraps its load result.
     */
    suspend fun execute(): Any {
        when (kind) {
            6 -> {
                val dataSource = (target as DepositEposRepository).dataSource
                val handler: ExceptionHandler = dataSource.exceptionHandler
                // Errors raised while the flow runs are handled by the catch action, which gets
                // the same handler and data source as the fetch.
                val flow: Flow<*> = flow(EposFetchAction(handler, null, dataSource))
                    .catch(EposErrorAction(handler, null, dataSource, 0))
                return MappedFlow(flow, 6)
            }
            else -> {
                val flow = (target as FeedRepository).load()
                return MappedFlow(flow, 7)
            }
        }
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(-2, -2)
    }

    /**
     * Validates before any side effect. A null or empty destination returns a single API error
     * state, and a failed amount check returns its own status. Loading is posted only once both
     * checks pass.
     */
    suspend fun submitDeposit(destination: String?, amount: String?): Any {
        val status = AmountValidator.check(amount)
        if (destination == null || destination.length == 0) {
            return flowOf(RequestState(null, null, ErrorType.API, 7))
        }
        if (status != ErrorType.OK) {
            return flowOf(RequestState(null, null, status, 7))
        }
        val repo = target as DepositRepository
        // amount is only used here, after the validator has returned OK.
        val request = DepositWithdrawalRequestModelApi(amount!!, destination)
        repo.loading.post(true)
        val dataSource = repo.dataSource
        val handler: ExceptionHandler = dataSource.exceptionHandler
        val flow: Flow<*> = flow(WithdrawalFetchAction(handler, null, dataSource, request))
            .catch(WithdrawalErrorAction(handler, null, dataSource, request, 2))
        return MappedFlow(flow, 11)
    }

    fun getExtra(): ExtraInfo? = null

    fun getHost(): HostScreen? = target as HostScreen?

    fun getAnimatedValue(view: View, name: String): Float {
        // Looks up the view, then the property name, and returns the first element of the stored
        // FloatArray. A missing view, name or array, or an empty array, gives NaN.
        val values = target as HashMap<Any?, Any?>
        if (!values.containsKey(view)) {
            return Float.NaN
        }
        val map = values[view] as HashMap<Any?, Any?>?
        if (map != null && map.containsKey(name)) {
            val array = map[name] as FloatArray? ?: return Float.NaN
            if (array.size > 0) {
                return array[0]
            }
        }
        return Float.NaN
    }

    fun getDefaultUuid(): UUID = UuidDefaults.DEFAULT

    fun getSourceType(): Int = 1

    /**
     * Handles integer elements. Ids that only check support throw as malformed on any value other
     * than the accepted one. Ids tied to a track first assert that a track entry is open.
     */
    fun parseIntegerElement(id: Int, value: Long) {
        val reader = target as MkvReader
        when (id) {
            20529 -> if (value != 0L) throw MkvParseException.malformed(null, "ContentEncodingOrder $value not supported")
            20530 -> if (value != 1L) throw MkvParseException.malformed(null, "ContentEncodingScope $value not supported")
            131 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.type = value.toInt()
            }
            136 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagDefault = value == 1L
            }
            // The raw duration is converted to microseconds with the reader's timecode scale.
            155 -> reader.blockDurationUs = reader.scaleTimecodeToUs(value)
            159 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.width = value.toInt()
            }
            179 -> {
                reader.assertInCues(id)
                // Cue times and cue cluster positions are appended in parallel, one pair for each
                // cue point.
                reader.cueTimesUs.add(reader.scaleTimecodeToUs(value))
            }
            186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.height = value.toInt()
            }
            215 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.number = value.toInt()
            }
            231 -> reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value)
            238 -> reader.blockAdditionalId = value.toInt()
            // Only the first cluster position in each cue point is kept. The flag is cleared again
            // when a new cue point opens in startMasterElement.
            241 -> if (!reader.seenClusterPositionForCurrentCuePoint) {
                reader.assertInCues(id)
                reader.cueClusterPositions.add(value)
                reader.seenClusterPositionForCurrentCuePoint = true
            }
            251 -> reader.blockHasReferenceBlock = true
            16871 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) throw MkvParseException.malformed(null, "ContentCompAlgo $value not supported")
            // Accepts only read versions 1 and 2.
            17029 -> if (value < 1L || value > 2L) {
                throw MkvParseException.malformed(null, "DocTypeReadVersion $value not supported")
            }
            17143 -> if (value != 1L) throw MkvParseException.malformed(null, "EBMLReadVersion $value not supported")
            18401 -> if (value != 5L) throw MkvParseException.malformed(null, "ContentEncAlgo $value not supported")
            18408 -> if (value != 1L) throw MkvParseException.malformed(null, "AESSettingsCipherMode $value not supported")
            // Seek positions are stored relative to the segment content, so the segment start is
            // added to make them absolute.
            21420 -> reader.seekEntryPosition = value + reader.segmentContentPosition
            21432 -> {
                val mode = value.toInt()
                reader.assertInTrackEntry(id)
                // Maps the stored stereo mode values 0, 1, 3 and 15 to 0, 2, 1 and 3. Any other
                // value leaves the track's default of -1.
                when (mode) {
                    0 -> reader.currentTrack.stereoMode = 0
                    1 -> reader.currentTrack.stereoMode = 2
                    3 -> reader.currentTrack.stereoMode = 1
                    15 -> reader.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagForced = value == 1L
            }
            21938 -> {
                reader.assertInTrackEntry(id)
                val track = reader.currentTrack
                // Setting the bit depth also marks the track as having color info, just as the
                // color space element does.
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }
            21998 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.codecDelayNs = value
            }
            22203 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> reader.blockGroupDiscardPaddingNs = value
            30321 -> {
                reader.assertInTrackEntry(id)
                // Only projection types 0 to 3 are stored. Other values keep the default of -1.
                when (value.toInt()) {
                    0 -> reader.currentTrack.projectionType = 0
                    1 -> reader.currentTrack.projectionType = 1
                    2 -> reader.currentTrack.projectionType = 2
                    3 -> reader.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            // Later timecode conversions through scaleTimecodeToUs use this value.
            2807729 -> reader.timecodeScale = value
            21945 -> {
                reader.assertInTrackEntry(id)
                when (value.toInt()) {
                    // Swaps the codes, so stored 1 becomes 2 and stored 2 becomes 1. Other values
                    // leave colorRange at -1.
                    1 -> reader.currentTrack.colorRange = 2
                    2 -> reader.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                reader.assertInTrackEntry(id)
                val transfer = ColorMapping.toColorTransfer(value.toInt())
                // A mapping result of -1 means the value is unknown, so the track's current
                // transfer is kept.
                if (transfer != -1) {
                    reader.currentTrack.colorTransfer = transfer
                }
            }
            21947 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasColorInfo = true
                val colorSpace = ColorMapping.toColorSpace(value.toInt())
                if (colorSpace != -1) {
                    reader.currentTrack.colorSpace = colorSpace
                }
            }
            21948 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    /**
     * Reads the buffer as a run of boxes, each with a 4-byte size and a 4-byte type. Boxes of one
     * particular type become cues, and all others are skipped. All cues are emitted together with
     * both times set to the same sentinel that binaryElement uses for an unset block duration.
     */
    override fun onRead(data: ByteArray, offset: Int, length: Int, consumer: CueConsumer) {
        val buffer = target as ParsableBytes
        // The buffer limit is offset + length, so parsing stops at the end of the given range and
        // does not run to the end of the array.
        buffer.setData(offset + length, data)
        buffer.setPosition(offset)
        val cues = ArrayList<TextCue>()
        while (buffer.bytesLeft() > 0) {
            Checks.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8)
            val boxSize = buffer.readInt()
            if (buffer.readInt() == 1987343459) {
                // Size and type are 8 header bytes, so the rest of the box holds child boxes.
                var remaining = boxSize - 8
                var text: CharSequence? = null
                var builder: CueBuilder? = null
                while (remaining > 0) {
                    Checks.checkArgument("Incomplete vtt cue box header found.", remaining >= 8)
                    val childSize = buffer.readInt()
                    val childType = buffer.readInt()
                    remaining -= 8
                    val payloadLength = childSize - 8
                    // Every child payload is decoded as UTF-8 and skipped, whatever its type. Only
                    // two child types are used.
                    val payload = String(buffer.data, buffer.position, payloadLength, StandardCharsets.UTF_8)
                    buffer.skipBytes(payloadLength)
                    remaining -= payloadLength
                    if (childType == 1937011815) {
                        val info = CueInfoBuilder()
                        WebvttCueReader.parseCueSettings(payload, info)
                        // A settings child replaces any earlier builder, so the last settings
                        // child in the box wins.
                        builder = info.toCueBuilder()
                        continue
                    }
                    if (childType == 1885436268) {
                        text = WebvttCueReader.parseCueText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A box with no text child still yields a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: TextCue
                if (builder != null) {
                    builder.text = text
                    cue = builder.build()
                } else {
                    val info = CueInfoBuilder()
                    info.text = text
                    cue = info.toCueBuilder().build()
                }
                cues.add(cue)
                continue
            }
            buffer.skipBytes(boxSize - 8)
        }
        consumer.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
    }

    /**
     * Asks the host's presenter to reload.
     */
    fun refresh() {
        (target as ScreenHost).presenter.reload()
    }

    constructor(repository: UserRepository) {
        this.kind = 9
        this.target = repository
    }

    constructor(depositEPOSRepository: DepositEposRepository) {
        this.kind = 6
        this.target = depositEPOSRepository
    }

    constructor(repository: StatusRepository) {
        this.kind = 7
        this.target = repository
    }

    constructor(repository: FeedRepository) {
        this.kind = 8
        this.target = repository
    }

    constructor(repo: DepositRepository, validator: AmountValidator?) {
        this.kind = 16
        this.target = repo
    }

    constructor(stream: InputStream, pool: ByteArrayPool?) {
        this.kind = 13
        val buffered = BufferedRewindStream(stream, pool)
        this.target = buffered
        // Marks the start with a 5242880-byte limit so that resetAndGet can rewind the stream
        // later.
        buffered.mark(5242880)
    }

    constructor(store: ValueStore) {
        this.kind = 11
        // Copies the values into a new HashMap and wraps it read-only. Later changes to the store
        // do not show through this instance.
        this.target = Collections.unmodifiableMap(HashMap(store.values))
    }

    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            // Kind 15 uses an access-ordered LinkedHashMap, so every get moves an entry to the
            // end. Kind 21 uses a DelayTracker with 500, kind 22 a fresh ParsableBytes, kind 27 no
            // target, and every other kind an empty HashMap.
            15 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            21 -> DelayTracker(500L)
            22 -> ParsableBytes()
            27 -> null
            else -> HashMap<Any?, Any?>()
        }
    }

    constructor(context: Context, gestureListener: SwipeGestureListener) {
        this.kind = 5
        // The detector is created with a null handler.
        this.target = GestureDetector(context, gestureListener, null)
    }

    constructor(uuid: UUID?, version: Int, data: ByteArray?, keyIds: Array<UUID>?) {
        this.kind = 29
        this.target = uuid
    }
}
