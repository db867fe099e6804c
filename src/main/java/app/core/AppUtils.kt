/*
 * Gathers stateless companion helpers with an instance that answers several interfaces with fixed
 * results. The helpers are a binary search for a dotted name in a sorted, newline-separated rule
 * table, length-prefixed protocol-name encoding, path conversion, navigation entry creation and
 * grouping of notifications under date headers. They share no state; encodeProtocols builds on
 * filterProtocolNames and fileToPath on stringToPath.
 */
package app.core

import app.core.Qz
import app.core.UY
import app.core.vm
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import com.google.firebase.installations.FirebaseInstallationsApi
import kotlinx.coroutines.tasks.await
import okhttp3.Protocol
import app.core.Buffer
import okio.Path
import java.io.File
import java.io.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Instance members give fixed answers: seek and onEvent do nothing, read always returns -1 without
 * reading, and handleError rethrows what it receives.
 */
class AppUtils : Qz, vm, ErrorListener, Releasable, Ticker, MediaExtractor2 {

    companion object {
        /**
         * Binary search over the newline-separated rules in [bytes] for the rule equal to the
         * labels joined with dots, starting at [labelIndex]. Returns the rule or null.
         */
        fun findMatchingRule(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // high is an exclusive byte bound and low always points at a line start; every line,
            // the last included, must end with a newline, because the scan below runs forward
            // until it meets one.
            var high: Int = bytes.size
            var low = 0
            while (low < high) {
                // Step back to the newline before the middle entry.
                var mid = (low + high) / 2
                // The midpoint can fall inside a line, so step back to the preceding newline;
                // reaching -1 means the first line, which starts at 0.
                while (mid > -1 && bytes[mid] != 10.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                var lineLength = 1
                while (bytes[lineStart + lineLength] != 10.toByte()) {
                    lineLength++
                }
                val lineEnd = lineStart + lineLength
                val ruleLength = lineEnd - lineStart
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var ruleByteIndex = 0
                var compareResult = 0
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = 46
                        expectDot = false
                    } else {
                        // Masking with 0xFF compares bytes as unsigned values 0–255, so bytes
                        // above 127 order after ASCII.
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xFF
                    }
                    compareResult = labelByte - (bytes[lineStart + ruleByteIndex].toInt() and 0xFF)
                    if (compareResult != 0) {
                        break
                    }
                    ruleByteIndex++
                    labelByteIndex++
                    if (ruleByteIndex == ruleLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // Set to -1 so that the increment after the matched dot brings it to 0, the
                    // next label's first byte.
                    labelByteIndex = -1
                }
                // A negative result means the name orders before this line, so high becomes mid; a
                // positive one moves low past this line's newline.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // Every compared byte matched, so length decides. With labels co, uk from
                    // index 0 and rule co.uk, both have 0 bytes left and the rule is returned.
                    // Against rule co the labels still hold 2 bytes, so the name orders later and
                    // the search moves right.
                    val ruleBytesLeft = ruleLength - ruleByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    for (next in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[next].size
                    }
                    if (labelBytesLeft >= ruleBytesLeft) {
                        if (labelBytesLeft <= ruleBytesLeft) {
                            return String(bytes, lineStart, ruleLength, Charsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                high = mid
            }

            return null
        }

        fun isNotClassFile(w: Path): Boolean {
            return !w.name.endsWith(".class", ignoreCase = true)
        }

        /**
         * Returns the names of all [protocols] except [Protocol.HTTP_1_0].
         */
        fun filterProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            val result = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol === Protocol.HTTP_1_0) {
                    continue
                }
                result.add(protocol)
            }
            return ArrayList<String>(result.size).apply {
                for (protocol in result) add(protocol.toString())
            }
        }

        // Each protocol name is written with a one-byte length prefix.
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (protocol in filterProtocolNames(
                protocols
            )) {
                // HTTP_1_0 never appears here because the filtered names are used, and no bytes
                // are written for an empty list.
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray(buffer.size)
        }

        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            bundle: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreOwner: UY?
        ): DepositSource {
            return DepositSource(
                context,
                destination,
                bundle,
                hostLifecycleState,
                viewModelStoreOwner,
                UUID.randomUUID().toString(),
                null
            )
        }

        fun stringToPath(path: String, normalize: Boolean): Path {
            val buffer = Buffer()
            buffer.writeUtf8(path)
            return PathSupport.toPath(buffer, normalize)
        }

        fun fileToPath(file: File): Path {
            return stringToPath(file.toString(), false)
        }

        /**
         * The literal is on the left, so a missing java.vm.name property gives false instead of
         * throwing.
         */
        fun isDalvikVm() = "Dalvik" == System.getProperty("java.vm.name")

        // Groups the items by date, each group led by a header; today's date is shown as [todayString].
        fun groupByDateLabel(todayString: String, list: ArrayList<NotificationItem>) = with(
            LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        ) {
            // Inside with, this is today's date in the same pattern, so only an exact string match
            // gets todayString. groupBy keeps dates in first-seen order and items in input order,
            // with no sorting. Items dated today, today, yesterday give a todayString header, two
            // rows, a header with yesterday's dd.MM.yyyy text and one row.
            list.groupBy { it.date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.flatMap { (rawDate, items) ->
                    listOf(
                        HeaderRow(if (rawDate == this) todayString else rawDate)
                    ) + items.map { ItemRow(it) }
            }
        }
    }

    override fun getSeekMap(): OutputBuffer {
        return TimeUnsetPosition(-9223372036854775807)
    }

    override fun handleError(error: HandledException): Any? {
        // Never returns normally; the caller gets the same error back.
        throw error
    }

    override fun seek(position: Long) = Unit

    override fun onEvent(i: Int, serializable: Serializable) = Unit

    fun createHelper(): AccessPath {
        return AccessPath(this)
    }

    override fun createBuffer(): Any {
        return DefaultBuffer()
    }

    override fun read(input: ExtractorInput2) = -1L

    /**
     * Fetches the installation auth token and then the installation id; either one that
     * fails is returned as an empty string.
     */
    suspend fun fetchFirebaseInfo(firebaseInstallations: FirebaseInstallationsApi): FirebaseIdentity {
        val firebaseAuthToken: String = try {
            // false asks for a token without forcing a refresh; the id is still read afterwards if
            // this fails.
            firebaseInstallations.getToken(false).await().token
        } catch (e: Exception) {
            ""
        }
        val firebaseInstanceId: String = try {
            firebaseInstallations.id.await()
        } catch (e: Exception) {
            ""
        }
        return FirebaseIdentity(firebaseInstanceId, firebaseAuthToken)
    }
}
